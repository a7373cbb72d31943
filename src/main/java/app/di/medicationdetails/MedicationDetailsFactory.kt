/*
 * Holds the three identifiers for one medication details screen and combines them with injected
 * services into a MedicationDetailsViewModelFactory. The ids are fixed when the object is built,
 * while create receives the services as arguments, so every call builds a fresh factory bound to
 * the same user, patient and medication.
 */
package app.di.medicationdetails

import app.medicationdetails.factory.MedicationDetailsViewModelFactory
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class MedicationDetailsFactory(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val medicationId: MedicationId,
) {
    /**
     * Builds a new MedicationDetailsViewModelFactory on each call. Every argument is passed by
     * name, so authenticatedUserId and patientId, which share the UserId type, cannot be swapped
     * by reordering parameters here or in the factory's constructor.
     */
    fun create(
        dispatchers: CoroutineDispatchers,
        networkUtils: NetworkUtils,
        preferenceUtils: AppPreferenceStorage,
        sharingPermission: SharingPermission,
        userRepository: UserRepository,
        analyticsHelper: AnalyticsHelper,
        medicationDetailsInteractor: MedicationDetailsInteractor,
    ) = MedicationDetailsViewModelFactory(
        dispatchers = dispatchers,
        networkUtils = networkUtils,
        preferenceUtils = preferenceUtils,
        sharingPermission = sharingPermission,
        userRepository = userRepository,
        analyticsHelper = analyticsHelper,
        medicationDetailsInteractor = medicationDetailsInteractor,
        authenticatedUserId = authenticatedUserId,
        patientId = patientId,
        medicationId = medicationId
    )
}
