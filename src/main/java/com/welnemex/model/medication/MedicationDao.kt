/*
 * Reads a user's medications from the locally stored user record and passes deletions and status
 * changes to the plan data manager. Each write first finds the medication by id in that local
 * record, so an unknown user or medication makes the call do nothing. The flow recomputes the
 * filtered list whenever either manager's dataUpdated emits. Because it uses combine, nothing is
 * produced until both sources have emitted at least once.
 */
package com.welnemex.model.medication

import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserPlan
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

class MedicationDao(
    private val dispatchers: CoroutineDispatchers,
    private val userDataManager: UserDataManager,
    private val planDataManager: PlanDataManager) {

    /**
     * A missing user or medication turns this into a no-op, and no error is raised.
     */
    suspend fun deleteMedicationById(userId: UserId, medicationId: MedicationId) {
        getMedicationById(userId, medicationId)?.let { planDataManager.deleteMedication(it) }
    }

    /**
     * Runs in the caller's context, unlike getMedications, which switches to the io dispatcher.
     */
    suspend fun getMedicationById(userId: UserId, medicationId: MedicationId): UserMedication? = userDataManager
            .getByIdLocal(userId.value)?.findMedicationById(medicationId.value)

    /**
     * Returns an empty list, not null, when the user is not stored locally.
     */
    suspend fun getMedications(userId: UserId, filter: MedicationFilter): List<UserMedication> = withContext(dispatchers.io) {
        userDataManager.getByIdLocal(userId.value)?.getMedications(filter) ?: listOf()
    }

    // Re-reads the user's medications whenever user or plan data is updated
    @ExperimentalCoroutinesApi
    fun getMedicationsFlow(userId: UserId, filter: MedicationFilter): Flow<List<UserMedication>?> {
        // distinctUntilChanged drops a recomputed list equal to the previous one, so an update
        // that leaves this filter's result unchanged emits nothing. Null is emitted while the user
        // is absent locally.
        return userDataManager.dataUpdated.combine(planDataManager.dataUpdated) { _, _ ->
            userDataManager.getByIdLocal(userId.value)?.getMedications(filter)
        }
                .distinctUntilChanged()
                .flowOn(CoroutineName("getMedicationsFlow") + dispatchers.io)
    }

    /**
     * Carries only plan-side update times, so user-data updates do not show up here.
     */
    fun getDataUpdated(): StateFlow<OffsetDateTime> = planDataManager.dataUpdated

    suspend fun getAllActivePlans(): List<UserPlan> {
        return planDataManager.fetchAllActiveFromLocalDatastore()
    }

    suspend fun updateMedicationStatus(userId: UserId, medicationId: MedicationId, medicationStartDate: OffsetDateTime, medicationEndDate: OffsetDateTime) {
        val medication = getMedicationById(userId, medicationId)
        // Skips the update without notice when the lookup returns null.
        medication?.let { planDataManager.updateMedicationStatus(medication, medicationStartDate, medicationEndDate) }
    }
}
