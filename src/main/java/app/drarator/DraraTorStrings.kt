/*
 * Maps a sensor model to the string resource for each piece of text on the DraraTor screens about
 * seeing the light and pressing the button. Every function follows one pattern: REMORA gets its
 * own Remora string, and every other model, UNKNOWN included, gets the shared generic string. Each
 * when is used as an expression, lists every value and has no else branch, so adding a SensorModel
 * value stops compilation until each function places it in a branch.
 */
package app.drarator

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R
import com.welnemex.data.user.model.enums.SensorModel

object DraraTorStrings {
    @StringRes
    fun getDidYouSeeTheLightBodyRes(sensorModel: SensorModel): Int {
        return when (sensorModel) {
            // These twelve models share the generic text; to give one of them its own wording,
            // move it out of this list into a separate branch, as REMORA is.
            SensorModel.BARRACUDA,
            SensorModel.BLE1,
            SensorModel.SQUID,
            SensorModel.STINGRAY,
            SensorModel.SUNFISH,
            SensorModel.JELLYFISH,
            SensorModel.DOLPHIN,
            SensorModel.MANTA,
            SensorModel.WATERBEAR,
            SensorModel.LIMULUS,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> R.string.draraTorDidYouSeeTheLightBody
            SensorModel.REMORA -> R.string.draraTorDidYouSeeTheLightRemoraBody
        }
    }

    /**
     * Gives the button label for the same screen as the body text above, chosen by the same
     * REMORA-or-generic split, so body and button always come from one variant.
     */
    @StringRes
    fun getDidYouSeeTheLightButtonRes(sensorModel: SensorModel): Int {
        return when (sensorModel) {
            SensorModel.BARRACUDA,
            SensorModel.BLE1,
            SensorModel.SQUID,
            SensorModel.STINGRAY,
            SensorModel.SUNFISH,
            SensorModel.JELLYFISH,
            SensorModel.DOLPHIN,
            SensorModel.MANTA,
            SensorModel.WATERBEAR,
            SensorModel.LIMULUS,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> R.string.draraTorDidYouSeeTheLightButton
            SensorModel.REMORA -> R.string.draraTorDidYouSeeTheLightRemoraButton
        }
    }

    /**
     * Header text follows the same split, so the header, body and button for one sensor model all
     * belong to one variant.
     */
    @StringRes
    fun getDidYouSeeTheLightHeaderRes(sensorModel: SensorModel): Int {
        return when (sensorModel) {
            SensorModel.BARRACUDA,
            SensorModel.BLE1,
            SensorModel.SQUID,
            SensorModel.STINGRAY,
            SensorModel.SUNFISH,
            SensorModel.JELLYFISH,
            SensorModel.DOLPHIN,
            SensorModel.MANTA,
            SensorModel.WATERBEAR,
            SensorModel.LIMULUS,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> R.string.draraTorDidYouSeeTheLightHeader
            SensorModel.REMORA -> R.string.draraTorDidYouSeeTheLightRemoraHeader
        }
    }

    /**
     * Returns the Body1 string of the press-button screen; the resync function below returns the
     * separate Body2 string.
     */
    @StringRes
    fun getPressButtonBodyRes(sensorModel: SensorModel): Int {
        return when (sensorModel) {
            SensorModel.BARRACUDA,
            SensorModel.BLE1,
            SensorModel.SQUID,
            SensorModel.STINGRAY,
            SensorModel.SUNFISH,
            SensorModel.JELLYFISH,
            SensorModel.DOLPHIN,
            SensorModel.MANTA,
            SensorModel.WATERBEAR,
            SensorModel.LIMULUS,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> R.string.draraTorPressButtonBody1Body
            SensorModel.REMORA -> R.string.draraTorPressButtonBody1RemoraBody
        }
    }

    /**
     * Used for the resync wording; REMORA resolves to draraTorPressButtonResyncBody2RemoraBody,
     * every other model to draraTorPressButtonResyncBody2Body.
     */
    @StringRes
    fun getPressButtonResyncBodyRes(sensorModel: SensorModel): Int {
        return when (sensorModel) {
            SensorModel.BARRACUDA,
            SensorModel.BLE1,
            SensorModel.SQUID,
            SensorModel.STINGRAY,
            SensorModel.SUNFISH,
            SensorModel.JELLYFISH,
            SensorModel.DOLPHIN,
            SensorModel.MANTA,
            SensorModel.WATERBEAR,
            SensorModel.LIMULUS,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> R.string.draraTorPressButtonResyncBody2Body
            SensorModel.REMORA -> R.string.draraTorPressButtonResyncBody2RemoraBody
        }
    }

    /**
     * Gives the label of the button that confirms the sensor button was pressed, with the Remora
     * string only for REMORA.
     */
    @StringRes
    fun getPressButtonPressedButtonRes(sensorModel: SensorModel): Int {
        return when (sensorModel) {
            SensorModel.BARRACUDA,
            SensorModel.BLE1,
            SensorModel.SQUID,
            SensorModel.STINGRAY,
            SensorModel.SUNFISH,
            SensorModel.JELLYFISH,
            SensorModel.DOLPHIN,
            SensorModel.MANTA,
            SensorModel.WATERBEAR,
            SensorModel.LIMULUS,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> R.string.draraTorPressButtonButtonPressedButton
            SensorModel.REMORA -> R.string.draraTorPressButtonButtonPressedRemoraButton
        }
    }

    /**
     * Header of the press-button screen; same split as the functions above.
     */
    @StringRes
    fun getPressButtonHeaderRes(sensorModel: SensorModel): Int {
        return when (sensorModel) {
            SensorModel.BARRACUDA,
            SensorModel.BLE1,
            SensorModel.SQUID,
            SensorModel.STINGRAY,
            SensorModel.SUNFISH,
            SensorModel.JELLYFISH,
            SensorModel.DOLPHIN,
            SensorModel.MANTA,
            SensorModel.WATERBEAR,
            SensorModel.LIMULUS,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> R.string.draraTorPressButtonHeader
            SensorModel.REMORA -> R.string.draraTorPressButtonRemoraHeader
        }
    }
}
