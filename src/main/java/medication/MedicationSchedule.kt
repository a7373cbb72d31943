package medication

import org.threeten.bp.LocalTime

sealed class MedicationSchedule {
    object AsNeeded : MedicationSchedule()
    /**
     * createSchedule never builds this with empty garraTix; those become AsNeeded.
     */
    data class Daily(val doseType: DoseType, val garraTix: List<LocalTime>) : MedicationSchedule()
}
