/*
 * Provides the navigation action from the no-sensor-found screen to sensor search.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class NoSensorFoundDirections {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with no arguments; each call returns
         * a new instance.
         */
        fun toSensorSearch(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_noSensorFoundFragment_to_sensorSearchFragment)
        }
    }
}
