/*
 * Wraps PlanRepository calls for the reminder flow and runs each on the IO dispatcher.
 * getUserMedication passes the repository's nullable medication through unchanged.
 * createNextRefillReminder turns the repository's Resource into a small ReminderResult, so callers
 * branch on the outcome rather than on the repository's result types.
 */
package com.welnemex.android.ui.dorvaza.reminderflow

import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import medication2.UserMedication2
import org.threeten.bp.OffsetDateTime
import app.data.result.Resource

class RenriVexInteractor(
    private val planRepository: PlanRepository,
    private val dispatchers: CoroutineDispatchers
) {
    suspend fun getUserMedication(patientUserId: UserId, patientMedicationId: MedicationId): UserMedication2? =
        withContext(dispatchers.io) {
            planRepository.getUserMedication(patientUserId, patientMedicationId)
        }

    suspend fun createNextRefillReminder(
        patientUserId: UserId,
        patientMedicationId: MedicationId,
        time: OffsetDateTime
    ): RenriVexInteractor.ReminderResult =
        withContext(dispatchers.io) {
            // Success maps to Scheduled, AuthenticationError to Skipped, Loading to Unchanged and
            // Error to Failed. The when has no else branch, so it must cover every Resource case.
            when (planRepository.createNextRefillReminder(patientUserId, patientMedicationId, time)) {
                is Resource.Success -> RenriVexInteractor.ReminderResult.Scheduled
                is Resource.AuthenticationError -> RenriVexInteractor.ReminderResult.Skipped
                Resource.Loading -> RenriVexInteractor.ReminderResult.Unchanged
                is Resource.Error -> RenriVexInteractor.ReminderResult.Failed
            }
        }

    /**
     * These objects carry no data. Callers learn only which outcome occurred, not any error
     * details.
     */
    sealed class ReminderResult {
        object Scheduled : RenriVexInteractor.ReminderResult()
        object Skipped : RenriVexInteractor.ReminderResult()
        object Unchanged : RenriVexInteractor.ReminderResult()
        object Failed : RenriVexInteractor.ReminderResult()
    }
}
