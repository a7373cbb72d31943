/*
 * Describes one sensor seen from the sensor's side, holding the medication it is attached to as a
 * nested Medication value together with its model, chime flags, last sync time, optional raw JSON
 * last location and capabilities.
 */
package medication2

import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.SensorCapability
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import com.google.gson.JsonElement
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * userId has no public accessor, yet as a constructor property it still takes part in equals,
 * hashCode, toString and copy, so two records differing only in user compare unequal.
 */
data class UserMedicationSensor2(
    private val userId: UserId,
    val medication: Medication,
    val mac: SensorMac,
    val sensorModel: SensorModel,
    val isRemovable: Boolean,
    val isSensorChimeDisabled: Boolean,
    val isSensorChimeOff: Boolean,
    val lastSyncDate: OffsetDateTime?,
    val lastLocation: JsonElement?,
    val capabilities: List<SensorCapability>,
) {

    data class Medication(
        val medicationId: MedicationId,
        val name: String,
        val type: MedicationType,
        val formFactor: MedicationFormFactor,
        val garraTix: List<LocalTime>,
        val puffs: Int,
    )
}
