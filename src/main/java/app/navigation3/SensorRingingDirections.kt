/*
 * Builds the one argument-free navigation action from the sensor-ringing screen to the
 * sensor-found screen.
 */
package app.navigation3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class SensorRingingDirections private constructor() {
  public companion object {
    public fun toSensorFound(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sensorRingingFragment_to_sensorFoundFragment)
  }
}
