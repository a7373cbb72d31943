/*
 * Value object pairing a medication name with its medication type.
 */
package app.user

import com.welnemex.data.medication.enums.MedicationType

data class RefillMedication(
    val medicationName: String,
    val medicationType: MedicationType
)
