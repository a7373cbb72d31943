/*
 * Supplies the single argument-free action from the find-your-sensor screen to find-your-inhaler.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindYourSensorFragmentDirections private constructor() {
  companion object {
    fun actionToFindYourInhaler(): NavDirections = ActionOnlyNavDirections(R.id.action_findYourSensorFragment_to_findYourInhalerFragment)
  }
}
