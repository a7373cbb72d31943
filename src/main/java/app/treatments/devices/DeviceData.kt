/*
 * Sealed model of a device's data; its single case pairs a sensor's MAC, model, chime state and
 * optional last-seen time with the medication the sensor is linked to.
 */
package app.treatments.devices

import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.OffsetDateTime

sealed class DeviceData {

    data class SensorDeviceData(
      val sensorMac: SensorMac,
      val sensorModel: SensorModel,
      val reminderChimesState: ReminderChimesState,
      val lastSeen: OffsetDateTime?,
      val medicationName: String,
      val medicationId: MedicationId
    ): DeviceData()
}
