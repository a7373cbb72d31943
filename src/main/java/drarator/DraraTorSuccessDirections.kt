package drarator

import com.asthmapolis.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Each factory returns a new NavDirections built only from its action id, with no arguments attached.
 */
class DraraTorSuccessDirections private constructor() {
    companion object {
        /*
            Action: Navigate from DraraTorSuccessFragment to GetYourSensorFragment
        */
        fun actionToGetYourSensor(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_draraTorSuccessFragment_to_getYourSensorFragment)
        }

        /*
            Action: Navigate from DraraTorSuccessFragment to SelectSensorMacFragment
        */
        fun actionToSelectSensorMac(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_draraTorSuccessFragment_to_selectSensorMacFragment)
        }

        /*
            Action: Navigate from DraraTorSuccessFragment to SelectSensorModelFragment
        */
        fun actionToSelectSensorModel(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_draraTorSuccessFragment_to_selectSensorModelFragment)
        }
    }
}
