/*
 * Offers the single argument-free action from the silent mode instructions screen back to the
 * silent mode info screen, used by SilentModeInstructionsViewModel.onNextClicked.
 */
package zb

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class SilentModeInstructionsFragmentDirections private constructor() {
  companion object {
    fun actionToSilentModeInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_silentModeInstructionsFragment_to_silentModeInfoFragment)
  }
}
