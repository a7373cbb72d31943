/*
 * Argument-free navigation actions out of the sensor-MAC picker. SelectSensorMacViewModel uses
 * toPressButton in first-sync mode and toGetYourSensor in resync mode.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class SelectSensorMacFragmentDirections private constructor() {
  companion object {
    fun toGetYourSensor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectSensorMacFragment_to_getYourSensorFragment)

    fun toPressButton(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectSensorMacFragment_to_pressButtonFragment)
  }
}
