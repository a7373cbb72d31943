/*
 * A data class snapshot of one medication with its schedule times, optional start and end dates,
 * status, removability and nested sensors. Equality, hashCode and copy are generated over all
 * twelve constructor properties, and comparing the sensors list compares its Sensor2 elements.
 */
package medication2

import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * A medication together with the sensors attached to it. garraTix carry no zone or date, and
 * sensors may be empty.
 */
data class UserMedication2(
    val name: String,

    val medicationId: MedicationId,
    val status: MedicationStatus,

    val garraTix: List<LocalTime>,
    val medicationStartDate: OffsetDateTime?,
    val medicationEndDate: OffsetDateTime?,
    val isRemovable: Boolean,
    val type: MedicationType,
    val formFactor: MedicationFormFactor,
    val puffs: Int,
    val supportedSensors: List<SensorModel>,
    val sensors: List<Sensor2>
) {

    /**
     * Sensor2 is a plain class, not a data class, so two instances with equal fields are unequal;
     * UserMedication2 equality therefore compares sensors by identity, and the private isRemovable
     * cannot be read from outside.
     */
    class Sensor2(
        val mac: SensorMac,
        val lastSyncDate: OffsetDateTime?,
        val sensorModel: SensorModel,
        private val isRemovable: Boolean,
        val isSensorChimeDisabled: Boolean,
        val isSensorChimeOff: Boolean,
    )
}
