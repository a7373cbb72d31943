/*
 * Holds the values a medication tile shows: identity, name, schedule and status, plus each
 * attached sensor's MAC address, model and chime state. Its fields match MedicationData's one for
 * one, including the nested sensor type.
 */
package medication

import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac

data class MedicationTileInfo(
        val medicationId: MedicationId,
        val medicationName: String,
        val medicationSchedule: MedicationSchedule,
        val status: MedicationStatus,
        val sensors: List<SensorTileInfo>
) {
    /**
     * One entry per attached sensor in sensors.
     */
    data class SensorTileInfo(
            val sensorMac: SensorMac,
            val sensorModel: SensorModel,
            val reminderChimesState: ReminderChimesState
    )
}
