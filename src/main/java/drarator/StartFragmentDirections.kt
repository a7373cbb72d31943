/*
 * Collects the navigation actions that leave the start screen of the sync flow for sensor
 * selection, setup and success screens, plus one action taken from LocationBluetoothDirections.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.LocationBluetoothDirections
import com.asthmapolis.mobile.R

class StartFragmentDirections {
    companion object {
        fun actionToGetYourSensor(): NavDirections = ActionOnlyNavDirections(R.id.action_startFragment_to_getYourSensorFragment)

        fun actionToSelectSensorModel(): NavDirections = ActionOnlyNavDirections(R.id.action_startFragment_to_selectSensorModelFragment)

        fun actionToSelectSensorMac(): NavDirections = ActionOnlyNavDirections(R.id.action_startFragment_to_selectSensorMacFragment)

        /**
         * Unlike the others, this does not wrap a local action id; it returns whatever
         * LocationBluetoothDirections.getOnline builds, so changes there alter this route.
         */
        fun actionToFenraLixEntry(): NavDirections = LocationBluetoothDirections.getOnline()

        fun actionToSetupSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_startFragment_to_setupSuccessFragment)

        fun actionToDraraTorSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_startFragment_to_draraTorSuccessFragment)
    }
}
