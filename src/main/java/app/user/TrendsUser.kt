/*
 * Immutable value of a user's creation date, disease set and first event date, plus a list of
 * per-medication summaries held in the nested Medication type.
 */
package app.user

import com.welnemex.data.medication.enums.DoseForm
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

import org.threeten.bp.OffsetDateTime

/**
 * firstEventDate may be null, and medications is a List, so its order and any duplicates are kept.
 */
data class TrendsUser(
    val userId: UserId,
    val createdDate: OffsetDateTime,
    val diseases: Set<Disease>,
    val firstEventDate: OffsetDateTime?,
    val medications: List<Medication>
) {
    /**
     * Both sync dates are nullable, and nothing here requires the oldest to precede the latest;
     * the counts are plain Ints without range checks.
     */
    data class Medication(
        val medicationId: MedicationId,
        val type: MedicationType,
        val oldestLastSyncDate: OffsetDateTime?,
        val latestLastSyncDate: OffsetDateTime?,
        val name: String,
        val sensorCount: Int,
        val hasSchedule: Boolean,
        val totalNumberOfPrescribedDoses: Int,
        val doseForm: DoseForm
    )
}
