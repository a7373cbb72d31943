/*
 * Provides argument-free navigation actions from the finding-sensor screen to the call-experts,
 * confirmation and did-light-flash screens, each wrapping only an action id.
 */
package app.sensorconfig

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

/**
 * The private constructor leaves the companion's factories as the only way to use this class.
 */
class SensorConfigFindingSensorFragmentDirections private constructor(){

    companion object {
        fun toCallExperts() : NavDirections = ActionOnlyNavDirections(R.id.action_sensorConfigFindingSensorFragment_to_sensorConfigCallExpertsFragment)
        fun toConfirmation() : NavDirections = ActionOnlyNavDirections(R.id.action_sensorConfigFindingSensorFragment_to_sensorConfigConfirmationFragment)
        fun toDidLightFlash() : NavDirections = ActionOnlyNavDirections(R.id.action_sensorConfigFindingSensorFragment_to_sensorConfigDidLightFlashFragment)
    }
}
