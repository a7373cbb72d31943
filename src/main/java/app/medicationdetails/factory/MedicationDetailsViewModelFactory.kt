/*
 * Creates MedicationDetailsViewModel instances for the lifecycle ViewModelProvider, passing along
 * ten dependencies the factory receives once in its constructor. The provider calls create with
 * the requested class, and only an exact match for MedicationDetailsViewModel is built. Every view
 * model returned shares those same dependency objects, including the fixed authenticated user,
 * patient and medication ids.
 */
package app.medicationdetails.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor
import com.welnemex.android.ui.medication.details.destinations.MedicationDetailsViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class MedicationDetailsViewModelFactory(
    private val dispatchers: CoroutineDispatchers,
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val sharingPermission: SharingPermission,
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val medicationDetailsInteractor: MedicationDetailsInteractor,
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val medicationId: MedicationId
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            // Exact class equality means a subclass of MedicationDetailsViewModel falls to the
            // else branch. The unchecked cast to T holds only because T is that very class here.
            modelClass == MedicationDetailsViewModel::class.java ->
                MedicationDetailsViewModel(
                    dispatchers,
                    networkUtils,
                    preferenceUtils,
                    sharingPermission,
                    userRepository,
                    analyticsHelper,
                    medicationDetailsInteractor,
                    authenticatedUserId,
                    patientId,
                    medicationId
                ) as T
            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
    }
}
