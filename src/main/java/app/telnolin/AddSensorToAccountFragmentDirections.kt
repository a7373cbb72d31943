/*
 * Supplies the one navigation action out of the add-sensor-to-account screen, to call support,
 * with no arguments.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class AddSensorToAccountFragmentDirections private constructor() {
  companion object {
    fun actionToCallSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_addSensorToAccountFragment_to_callSupportFragment)
  }
}
