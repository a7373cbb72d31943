/*
 * Argument-free navigation actions out of the sensor-model picker, leading to either the
 * press-button screen or the get-your-sensor screen. Each wraps one navigation-graph action id.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class SelectSensorModelFragmentDirections private constructor() {
  companion object {
    fun toPressButton(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectSensorModelFragment_to_pressButtonFragment)

    fun toGetYourSensor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectSensorModelFragment_to_getYourSensorFragment)
  }
}
