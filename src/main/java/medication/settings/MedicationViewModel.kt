package medication.settings

import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.Sensor
import com.welnemex.data.user.model.enums.SensorModel
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * One medication as the medication screens and the sample data show it, built by
 * [MedicationSettingsMapper]: its labels and schedule text, its sensors with their sync text, and
 * what the viewer may do with it.
 */
data class MedicationViewModel(
    val userId: UserId,
    val deviceId: String?,
    val isMyMed: Boolean,
    val isController: Boolean,
    val typeLabel: String,
    val medicationName: String,
    val medicationId: MedicationId,
    val scheduleTimes: List<LocalTime>,
    val scheduleSummary: String,
    val hasSchedule: Boolean,
    val hasSensor: Boolean,
    val showSensorSection: Boolean,
    val sensors: List<SensorItem>,
    val canEdit: Boolean,
    val canDelete: Boolean,
    val statusDescription: String,
    val status: MedicationStatus,
) {
    /**
     * Taken only when needed: no schedule (rescue medications), or a schedule without times.
     */
    val isAsNeeded: Boolean
        get() = !hasSchedule || scheduleTimes.isEmpty()

    /**
     * Lists sort by name, ignoring case.
     */
    val sortKey: String
        get() = medicationName.lowercase()

    /**
     * One sensor of the medication; lastSeen is its last sync, null when it never synced.
     */
    data class SensorItem(
        val sensorId: Sensor,
        val lastSeen: OffsetDateTime?,
        val draraTorText: String,
        val model: SensorModel,
        val isSensorChimeDisabled: Boolean,
        val isSensorChimeOff: Boolean,
    )
}
