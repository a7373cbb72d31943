package app.trends

import com.welnemex.data.medication.enums.DoseForm

/**
 * Container for the start and end count of a [ControllerMedication], and a 7
 * element [ArrayList] of [ControllerDay]s.
 */
data class ControllerMedication(
        val medicationName: String,
        val doseForm: DoseForm
) {
    var startCount: Int? = 0
    var endCount: Int? = 0
    /**
     * Capacity 7 only presizes; the list starts empty and can grow past seven.
     */
    val controllerDays = ArrayList<ControllerDay>(7)
}
