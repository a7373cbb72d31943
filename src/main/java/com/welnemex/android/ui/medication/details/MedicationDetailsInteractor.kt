/*
 * Wraps PlanRepository for the details screen's delete, lookup and stop actions, turning
 * repository Resource results into the flat Outcome type. Both changing methods first re-read the
 * medication from the plan and return Conflict, without calling the repository's change, when it
 * is absent. Delete also refuses with LastMedication while the user's medication count is one.
 * findMedication passes the lookup straight through.
 */
package com.welnemex.android.ui.medication.details

import com.welnemex.android.exception.MedicationNotFoundException
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import medication2.UserMedication2
import org.threeten.bp.OffsetDateTime
import app.data.result.Resource
import timber.log.Timber

class MedicationDetailsInteractor(
    private val planRepository: PlanRepository,
) {
    /**
     * Error is the only case that carries data, a cause that may be null.
     */
    sealed class Outcome {
        object ServerError : Outcome()
        object Success : Outcome()
        object LoggedOut : Outcome()
        object LastMedication : Outcome()
        object Conflict : Outcome()
        object NoData : Outcome()
        data class Error(val exception: Throwable?) : Outcome()
    }

    suspend fun deleteMedication(userId: UserId, medicationId: MedicationId): Outcome {
        // Runs before the existence check, so a user with exactly one medication gets LastMedication even
        // for an unknown medicationId.
        if (planRepository.getMedicationsCount(userId) == 1) {
            // Do not delete medication if user has only one.
            return Outcome.LastMedication
        }

        if (planRepository.getUserMedication(userId, medicationId) == null) {
            // The exception is built only to be logged at debug level and is never thrown.
            MedicationNotFoundException("Medication code <$medicationId> doesn't exist in plan")
                .let { Timber.d(it) }
            return Outcome.Conflict
        }
        // AuthenticationError maps to LoggedOut and Loading to NoData; only Error carries a cause.
        return when (val result = planRepository.deleteMedication(userId, medicationId)) {
            is Resource.Success -> Outcome.Success
            is Resource.AuthenticationError -> Outcome.LoggedOut
            Resource.Loading -> Outcome.NoData
            is Resource.Error -> Outcome.Error(result.cause)
           }
    }

    /**
     * Returns null when the plan has no medication with this id.
     */
    suspend fun findMedication(userId: UserId, medicationId: MedicationId): UserMedication2? =
        planRepository.getUserMedication(userId, medicationId)

    /**
     * Only the end date comes from the caller; the start date is taken from the stored medication.
     */
    suspend fun stopTakingMedication(userId: UserId,
                                     medicationId: MedicationId,
                                     medicationEndDate: OffsetDateTime
    ): Outcome {
            val userMedication = planRepository.getUserMedication(userId, medicationId)
            val medicationStartDate = userMedication?.medicationStartDate
            // The period patch needs the stored start date, so a medication without one cannot be stopped.
            if (userMedication == null || medicationStartDate == null) {
                MedicationNotFoundException("Medication code <$medicationId> doesn't exist in plan")
                    .let { Timber.d(it) }
                return Outcome.Conflict
            }
        // Uses the same Resource-to-Outcome mapping as deleteMedication.
        return when (val result = planRepository
            .stopTakingMedication(
                userId,
                medicationId,
                medicationStartDate,
                medicationEndDate
            )) {
            is Resource.Success -> Outcome.Success
            is Resource.AuthenticationError -> Outcome.LoggedOut
            Resource.Loading -> Outcome.NoData
            is Resource.Error -> Outcome.Error(result.cause)
        }
    }
}
