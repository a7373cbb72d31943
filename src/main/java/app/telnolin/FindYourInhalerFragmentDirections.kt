/*
 * Supplies the single argument-free action from the find-your-inhaler screen to
 * attach-new-inhaler.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindYourInhalerFragmentDirections private constructor() {
  companion object {
    fun actionToAttachNewInhaler(): NavDirections = ActionOnlyNavDirections(R.id.action_findYourInhalerFragment_to_attachNewInhalerFragment)
  }
}
