/*
 * Holds one medication's identity, name, schedule and status, plus the MAC address, model and
 * reminder chime state of each sensor attached to it.
 */
package medication

import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac

data class MedicationData(
        val medicationId: MedicationId,
        val medicationName: String,
        val medicationSchedule: MedicationSchedule,
        val status: MedicationStatus,
        val sensors: List<SensorData>
) {
    /**
     * One entry per attached sensor in sensors.
     */
    data class SensorData(
            val sensorMac: SensorMac,
            val sensorModel: SensorModel,
            val reminderChimesState: ReminderChimesState
    )
}
