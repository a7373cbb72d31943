/*
 * Maps each SensorModel to the string resource ids shown during sensor pairing: the found-sensors
 * and wake-sensor prompts, alt text for the pick and wake-up sensor images, and the ready header.
 * Each function is a stateless when expression over the enum, and @JvmStatic lets Java callers use
 * them as plain static methods. Because no when has an else branch, adding a SensorModel value
 * stops compilation until every function here lists it.
 */
package app.pairing

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R
import com.welnemex.data.user.model.enums.SensorModel

object SensorStrings {

    @JvmStatic
    @StringRes
    fun getFoundSensorsMessageId(sensorType: SensorModel): Int = when (sensorType) {
        // REMORA is the only model with its own prompt, and every other value, UNKNOWN included,
        // gets the shared text.
        SensorModel.REMORA -> R.string.pairingWorkflowFoundSensorsPressButtonAgainRemora
        SensorModel.BARRACUDA, SensorModel.BLE1,
        SensorModel.SQUID, SensorModel.STINGRAY,
        SensorModel.SUNFISH, SensorModel.JELLYFISH,
        SensorModel.DOLPHIN, SensorModel.MANTA,
        SensorModel.WATERBEAR, SensorModel.LIMULUS,
        SensorModel.SEACUCUMBER, SensorModel.UNKNOWN -> R.string.pairingWorkflowFoundSensorsPressButtonAgain
    }

    @JvmStatic
    @StringRes
    fun getWakeSensorMessageId(sensorType: SensorModel): Int = when (sensorType) {
        SensorModel.REMORA -> R.string.pairingWorkflowWakeSensorPressButtonRemora
        SensorModel.BARRACUDA, SensorModel.BLE1,
        SensorModel.SQUID, SensorModel.STINGRAY,
        SensorModel.SUNFISH, SensorModel.JELLYFISH,
        SensorModel.DOLPHIN, SensorModel.MANTA,
        SensorModel.WATERBEAR, SensorModel.LIMULUS,
        SensorModel.SEACUCUMBER, SensorModel.UNKNOWN -> R.string.pairingWorkflowWakeSensorPressButtonOnce
    }

    @JvmStatic
    @StringRes
    fun getPickSensorAltTextId(sensorType: SensorModel): Int = when (sensorType) {
        // BARRACUDA, SEACUCUMBER and UNKNOWN share the unknown-sensor alt text, while STINGRAY and
        // MANTA share one entry. For example, getPickSensorAltTextId(MANTA) returns the same id as
        // for STINGRAY.
        SensorModel.BARRACUDA -> R.string.pickSensorUnknownAltText
        SensorModel.BLE1 -> R.string.pickSensorBleAltText
        SensorModel.SQUID -> R.string.pickSensorRespimatAltText
        SensorModel.STINGRAY, SensorModel.MANTA -> R.string.pickSensorElliptaAltText
        SensorModel.SUNFISH -> R.string.pickSensorDiscusAltText
        SensorModel.JELLYFISH -> R.string.pickSensorMdiAltText
        SensorModel.DOLPHIN -> R.string.pickSensorNeohalerAltText
        SensorModel.WATERBEAR -> R.string.pickSensorSymbicortAltText
        SensorModel.LIMULUS -> R.string.pickSensorEasyhalerAltText
        SensorModel.SEACUCUMBER -> R.string.pickSensorUnknownAltText
        SensorModel.UNKNOWN -> R.string.pickSensorUnknownAltText
        SensorModel.REMORA -> R.string.pickSensorRemoraAltText
    }

    @JvmStatic
    @StringRes
    fun getWakeupSensorAltTextId(sensorType: SensorModel): Int = when (sensorType) {
        // This uses the same grouping as getPickSensorAltTextId: MANTA and STINGRAY again share
        // one id, and BARRACUDA and SEACUCUMBER fall back to the unknown text.
        SensorModel.BARRACUDA -> R.string.wakeupSensorUnknownAltText
        SensorModel.BLE1 -> R.string.wakeupSensorBleAltText
        SensorModel.SQUID -> R.string.wakeupSensorRespimatAltText
        SensorModel.STINGRAY, SensorModel.MANTA -> R.string.wakeupSensorElliptaAltText
        SensorModel.SUNFISH -> R.string.wakeupSensorDiscusAltText
        SensorModel.JELLYFISH -> R.string.wakeupSensorMdiAltText
        SensorModel.DOLPHIN -> R.string.wakeupSensorNeohalerAltText
        SensorModel.WATERBEAR -> R.string.wakeupSensorSymbicortAltText
        SensorModel.LIMULUS -> R.string.wakeupSensorEasyhalerAltText
        SensorModel.SEACUCUMBER -> R.string.wakeupSensorUnknownAltText
        SensorModel.UNKNOWN -> R.string.wakeupSensorUnknownAltText
        SensorModel.REMORA -> R.string.wakeupSensorRemoraAltText
    }

    @JvmStatic
    @StringRes
    fun getReadyToRollHeaderId(sensorType: SensorModel): Int = when (sensorType) {
        // The header follows the same REMORA-only split as the two prompt functions above.
        SensorModel.REMORA -> R.string.pairingWorkflowReadyToRollHeaderRemora
        SensorModel.BARRACUDA, SensorModel.BLE1,
        SensorModel.SQUID, SensorModel.STINGRAY,
        SensorModel.SUNFISH, SensorModel.JELLYFISH,
        SensorModel.DOLPHIN, SensorModel.MANTA,
        SensorModel.WATERBEAR, SensorModel.LIMULUS,
        SensorModel.SEACUCUMBER, SensorModel.UNKNOWN -> R.string.pairingWorkflowReadyToRollHeader
    }
}
