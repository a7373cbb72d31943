/*
 * Offers the single argument-free action from the silent mode info screen to the sensor basics
 * screen.
 */
package zb

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class SilentModeInfoFragmentDirections private constructor() {
  companion object {
    fun actionToSensorBasicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_silentModeInfoFragment_to_sensorBasicsFragment)
  }
}
