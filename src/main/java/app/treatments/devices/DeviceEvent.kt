/*
 * Click events a device tile reports: sensor and medication taps carry their id, while the
 * add-device tap carries nothing.
 */
package app.treatments.devices

import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac

sealed class DeviceEvent {

    class SensorClickEvent(val sensorMac: SensorMac): DeviceEvent()

    class MedicationClickEvent(val medicationId: MedicationId): DeviceEvent()

    object AddDeviceClickEvent : DeviceEvent()
}
