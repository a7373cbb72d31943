package com.welnemex.android.ui.medication.details

import com.welnemex.android.exception.MedicationNotFoundException
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import medication2.UserMedication2
import org.threeten.bp.OffsetDateTime
import app.data.result.Resource
import timber.log.Timber

/**
 * Wraps PlanRepository calls and turns their Resource results into Outcome values.
 */
class MedicationDetailsInteractor(
    private val planRepository: PlanRepository,
) {
    sealed class Outcome {
        object Unchanged : Outcome()
        object Success : Outcome()
        object Empty : Outcome()
        object Skipped : Outcome()
        object NotFound : Outcome()
        object Missing : Outcome()
        data class Error(val cause: Throwable?) : Outcome()
    }

    suspend fun deleteMedication(userId: UserId, medicationId: MedicationId): Outcome {
        // Runs before the existence check, so a user with exactly one medication gets Skipped even
        // for an unknown medicationId.
        if (planRepository.getMedicationsCount(userId) == 1) {
            // Do not delete medication if user has only one.
            return Outcome.Skipped
        }

        // An unknown id is logged at debug level and never reaches the repository delete.
        if (planRepository.getUserMedication(userId, medicationId) == null) {
            MedicationNotFoundException("Medication code <$medicationId> doesn't exist in plan")
                .let { Timber.d(it) }
            return Outcome.NotFound
        }
        // AuthenticationError maps to Empty and Loading to Missing; only Error carries a cause.
        return when (val result = planRepository.deleteMedication(userId, medicationId)) {
            is Resource.Success -> Outcome.Success
            is Resource.AuthenticationError -> Outcome.Empty
            Resource.Loading -> Outcome.Missing
            is Resource.Error -> Outcome.Error(result.cause)
           }
    }

    suspend fun findMedication(userId: UserId, medicationId: MedicationId): UserMedication2? =
        planRepository.getUserMedication(userId, medicationId)

    suspend fun stopTakingMedication(userId: UserId,
                                     medicationId: MedicationId,
                                     medicationEndDate: OffsetDateTime
    ): Outcome {
            val userMedication = planRepository.getUserMedication(userId, medicationId)
            if (userMedication == null) {
                MedicationNotFoundException("Medication code <$medicationId> doesn't exist in plan")
                    .let { Timber.d(it) }
                return Outcome.NotFound
            }
        // The stored start date is passed through unchanged, which is why the medication is
        // fetched first.
        return when (val result = planRepository
            .stopTakingMedication(
                userId,
                medicationId,
                userMedication.medicationStartDate,
                medicationEndDate
            )) {
            is Resource.Success -> Outcome.Success
            is Resource.AuthenticationError -> Outcome.Empty
            Resource.Loading -> Outcome.Missing
            is Resource.Error -> Outcome.Error(result.cause)
        }
    }
}
