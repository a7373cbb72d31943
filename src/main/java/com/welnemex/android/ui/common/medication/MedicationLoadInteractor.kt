/*
 * Builds the Medications screen data for one patient on the IO dispatcher. It optionally forces a
 * data refresh, then reads the patient user and the edit permission. It maps every medication
 * through MedicationSettingsMapper and sorts the result by sortKey.
 */
package com.welnemex.android.ui.common.medication

import com.welnemex.android.util.SharingPermission
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import medication.settings.MedicationSettingsMapper

class MedicationLoadInteractor(
    private val dispatchers: CoroutineDispatchers,
    private val dataRepository: DataRepository,
    private val userRepository: UserRepository,
    private val planRepository: PlanRepository,
    private val medicationViewModelFormatter: MedicationSettingsMapper,
    private val sharingPermission: SharingPermission
) {

    suspend fun loadMedications(authenticatedUserId: UserId, patientId: UserId, force: Boolean): MedicationsFragmentData {
        return withContext(dispatchers.io) {
            // The forced refresh runs before any read, so the patient, permission and medication
            // lookups below see the refreshed data.
            if (force) {
                dataRepository.forceRefreshUserData()
            }
            val patientUser = userRepository.getPatientUser(patientId)
            val canAddMedication = sharingPermission.canEditPatientData(authenticatedUserId, patientId)

            val medicationViewModels = planRepository.getUserMedications(patientId, MedicationFilter.ALL).map {
                // givenName is passed as null when no patient user is found, and every mapped
                // entry gets the same canAddMedication flag.
                medicationViewModelFormatter.map(patientId, patientUser?.givenName, it, canAddMedication)
            }

            // The list handed to the screen is sorted by sortKey rather than kept in repository
            // order.
            MedicationsFragmentData(
                canAddMedication = canAddMedication,
                medicationList = medicationViewModels.sortedBy { it.sortKey }
            )
        }
    }
}
