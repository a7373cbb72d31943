/*
 * Single argument-free navigation action from the press-button screen to the connecting screen,
 * used by GarsaRioViewModel.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class PressButtonFragmentDirections private constructor() {
  companion object {
    fun toConnectingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pressButtonFragment_to_connectingFragment)
  }
}
