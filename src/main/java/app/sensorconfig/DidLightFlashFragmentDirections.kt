/*
 * Builds the navigation action from the did-light-flash screen to the finding-sensor screen,
 * carrying the isSecondAttempt flag in its arguments.
 */
package app.sensorconfig

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DidLightFlashFragmentDirections private constructor(){

    private data class ActionSensorConfigDidLightFlashFragmentToSensorConfigFindingSensorFragment(val isSecondAttempt: Boolean = false) : NavDirections {

        override val actionId: Int = R.id.action_sensorConfigDidLightFlashFragment_to_sensorConfigFindingSensorFragment

        /**
         * A new Bundle is built on every read, keyed "isSecondAttempt", which is the key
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
         * There is no default here, so every caller must state the flag.
         */
        fun createAction(isSecondAttempt: Boolean) : NavDirections =
            ActionSensorConfigDidLightFlashFragmentToSensorConfigFindingSensorFragment(isSecondAttempt)
    }
}
