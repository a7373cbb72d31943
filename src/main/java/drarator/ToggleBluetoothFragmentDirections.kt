/*
 * Argument-free navigation actions out of the toggle-Bluetooth screen, used by
 * ToggleBluetoothViewModel to reach contact support or the press-button screen.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ToggleBluetoothFragmentDirections private constructor() {
  companion object {
    fun toContactSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toggleBluetoothFragment_to_contactSupportFragment)

    fun toPressButton(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toggleBluetoothFragment_to_pressButtonFragment)
  }
}
