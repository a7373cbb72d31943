/*
 * Describes the actions on the medications screen that a listener receives, with one subclass per
 * action.
 */
package medication

import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac

sealed class MedicationsEvent {
    class MedicationSelected(val medicationId: MedicationId) : MedicationsEvent()
    class SensorSelected(val sensorMac: SensorMac) : MedicationsEvent()
    object AddMedication : MedicationsEvent()
}
