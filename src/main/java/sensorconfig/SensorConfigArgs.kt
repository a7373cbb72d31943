/*
 * Converts the four launch arguments to and from a Bundle; toBundle and fromBundle must use the
 * same key strings.
 */
package sensorconfig

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac

/**
 * Launch arguments of SensorConfigActivity, under the keys the sensor details graph's
 * sensorConfigActivity destination passes: patientId, medicationId, sensorMac and an optional
 * cardId.
 */
data class SensorConfigArgs(
    val patientId: UserId,
    val medicationId: MedicationId,
    val sensorMac: SensorMac,
    val cardId: CardId? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("patientId", patientId)
        putSerializable("medicationId", medicationId)
        putParcelable("sensorMac", sensorMac)
        // cardId is written even when null, and fromBundle reads that back as null.
        putSerializable("cardId", cardId)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SensorConfigArgs {
            // Set before reading so the Parcelable sensorMac is unmarshalled with this app's class
            // loader.
            bundle.classLoader = SensorConfigArgs::class.java.classLoader
            // as? makes a value of the wrong type look missing, so both cases throw
            // IllegalArgumentException.
            val patientId = bundle.getSerializable("patientId") as? UserId
                ?: throw IllegalArgumentException("Required argument \"patientId\" is missing or null")
            val medicationId = bundle.getSerializable("medicationId") as? MedicationId
                ?: throw IllegalArgumentException("Required argument \"medicationId\" is missing or null")
            val sensorMac = bundle.getParcelable<SensorMac>("sensorMac")
                ?: throw IllegalArgumentException("Required argument \"sensorMac\" is missing or null")
            // An absent, null or wrongly typed cardId becomes null without an error.
            val cardId = bundle.getSerializable("cardId") as? CardId
            return SensorConfigArgs(patientId, medicationId, sensorMac, cardId)
        }
    }
}
