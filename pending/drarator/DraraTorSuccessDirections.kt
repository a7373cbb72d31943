package drarator

import com.asthmapolis.mobile.R
import app.navigation2.a_2
import app.navigation2.p_2

/**
 * Each factory returns a new p_2 built only from its action id, with no arguments attached.
 */
internal class DraraTorSuccessDirections private constructor() {
    companion object {
        /*
            Action: Navigate from DraraTorSuccessFragment to GetYourSensorFragment
        */
        fun actionToGetYourSensor(): p_2 {
            return a_2(R.id.action_draraTorSuccessFragment_to_getYourSensorFragment)
        }

        /*
            Action: Navigate from DraraTorSuccessFragment to SelectSensorMacFragment
        */
        fun actionToSelectSensorMac(): p_2 {
            return a_2(R.id.action_draraTorSuccessFragment_to_selectSensorMacFragment)
        }

        /*
            Action: Navigate from DraraTorSuccessFragment to SelectSensorModelFragment
        */
        fun actionToSelectSensorModel(): p_2 {
            return a_2(R.id.action_draraTorSuccessFragment_to_selectSensorModelFragment)
        }
    }
}
