/*
 * Builds the navigation action from the press-aux screen to the finding-sensor screen, carrying
 * the isSecondAttempt flag in its arguments.
 */
package app.sensorconfig

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class PressAuxFragmentDirections private constructor() {

    private data class ActionSensorConfigPressAuxFragmentToSensorConfigFindingSensorFragment(val isSecondAttempt: Boolean = false) : NavDirections {

        override val actionId: Int = R.id.action_sensorConfigPressAuxFragment_to_sensorConfigFindingSensorFragment

        /**
         * A new Bundle is built on every read, under the same "isSecondAttempt" key that
         * SensorConfigFindingSensorFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSecondAttempt", this.isSecondAttempt)
                return result
            }
    }

    companion object {
        /**
         * Defaults to false, so PressAuxViewModel's no-argument call marks the search as a first
         * attempt.
         */
        fun createAction(isSecondAttempt: Boolean = false) : NavDirections =
            ActionSensorConfigPressAuxFragmentToSensorConfigFindingSensorFragment(isSecondAttempt)
    }
}
