/*
 * Provides the single argument-free navigation action from the sensor-config start screen to the
 * press-aux screen.
 */
package app.sensorconfig

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class SensorConfigStartFragmentDirections private constructor() {

    companion object {
        fun toPressAux() : NavDirections = ActionOnlyNavDirections(R.id.action_sensorConfigStartFragment_to_sensorConfigPressAuxFragment)
    }
}
