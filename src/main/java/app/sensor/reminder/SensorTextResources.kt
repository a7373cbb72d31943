/*
 * Maps a SensorModel, and for detachment also a medication id, to the string resource ids for
 * sensor attachment and detachment text. Both functions are stateless when lookups that return 0
 * where no text exists, so callers must check for 0 before resolving the string.
 */
package app.sensor.reminder

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId

object SensorTextResources {
    /**
     * BARRACUDA, REMORA, SEACUCUMBER and UNKNOWN have no attachment text and yield 0, and STINGRAY
     * and MANTA share one string. Because no else branch exists, a new SensorModel must be added
     * here before the code compiles.
     */
    @JvmStatic
    @StringRes
    fun getAttachmentTextResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.BLE1 -> R.string.sharedBle1SensorAttachmentText

        SensorModel.DOLPHIN -> R.string.sharedDolphinSensorAttachmentText

        SensorModel.JELLYFISH -> R.string.sharedJellyfishSensorAttachmentText

        SensorModel.LIMULUS -> R.string.sharedLimulusSensorAttachmentText

        SensorModel.SQUID -> R.string.sharedSquidSensorAttachmentText

        SensorModel.MANTA,
        SensorModel.STINGRAY -> R.string.sharedStingraySensorAttachmentText

        SensorModel.SUNFISH -> R.string.sharedSunfishSensorAttachmentText

        SensorModel.WATERBEAR -> R.string.sharedWaterbearSensorAttachmentText

        SensorModel.BARRACUDA,
        SensorModel.REMORA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> 0
    }

    /**
     * The two medication id checks come first and ignore case, so a match returns
     * medication-specific text whatever the sensor; for example, a matching id with BARRACUDA
     * gives that medication's string instead of 0. Without a match it follows the same model
     * mapping as getAttachmentTextResId.
     */
    @JvmStatic
    @StringRes
    fun getDetachmentTextResId(medicationId: MedicationId, sensorModel: SensorModel): Int = when {
        medicationId.value.equals("enerzair", ignoreCase = true) -> R.string.sharedEnerzairMedicationDetachmentText

        medicationId.value.equals("atectura", ignoreCase = true) -> R.string.sharedAtecturaMedicationDetachmentText

        else -> when (sensorModel) {
            SensorModel.BLE1 -> R.string.sharedBle1SensorDetachmentText

            SensorModel.DOLPHIN -> R.string.sharedDolphinSensorDetachmentText

            SensorModel.JELLYFISH -> R.string.sharedJellyfishSensorDetachmentText

            SensorModel.LIMULUS -> R.string.sharedLimulusSensorDetachmentText

            SensorModel.SQUID -> R.string.sharedSquidSensorDetachmentText

            SensorModel.MANTA,
            SensorModel.STINGRAY -> R.string.sharedStingraySensorDetachmentText

            SensorModel.SUNFISH -> R.string.sharedSunfishSensorDetachmentText

            SensorModel.WATERBEAR -> R.string.sharedWaterbearSensorDetachmentText

            SensorModel.BARRACUDA,
            SensorModel.REMORA,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> 0
        }
    }
}
