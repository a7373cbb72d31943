/*
 * Groups a sensor model with a medication name and form factor as a plain value.
 */
package app.drarator

import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.user.model.enums.SensorModel

data class SensorImageData(
    val sensorModel: SensorModel,
    val medicationName: String,
    val medicationFormFactor: MedicationFormFactor
)
