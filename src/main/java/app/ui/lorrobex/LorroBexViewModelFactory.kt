/*
 * Builds the view models of the event editing screens from one shared set of repositories, helpers
 * and ids supplied at construction. create picks the constructor by exact class match and gives
 * each view model only the dependencies it takes. Any class not listed throws
 * IllegalArgumentException. The one mutable input is the address set through setEventAddress, and
 * it reaches only EditLocationViewModel.
 */
package app.ui.lorrobex

import lorrobex.AddressLookupViewModel
import lorrobex.EditSymptomsViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.android.ui.lorrobex.destinations.EditLocationViewModel
import com.welnemex.android.ui.lorrobex.destinations.EditTriggersViewModel
import com.welnemex.android.ui.lorrobex.destinations.EventSummaryViewModel
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.triggers.RecentTriggersRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

/**
 * Responsible for the creation of ViewModels for the add-or-edit-event destinations.
 */
class LorroBexViewModelFactory(
    private val lorroBexFlow: FlowAnalytics.LorroBexFlow,
    private val eventRepository: EventRepository,
    private val userRepository: UserRepository,
    private val recentTriggersRepository: RecentTriggersRepository,
    private val sharingPermission: SharingPermission,
    private val dispatchers: CoroutineDispatchers,
    private val lorroBexType: LorroBexType,
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val permissionHelper: PermissionHelper,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Stays null until setEventAddress is called, and EditLocationViewModel then receives null.
     */
    private var selectedEventAddress: Event.EventAddress? = null

    /**
     * Stores the address handed to [EditLocationViewModel] when it is created.
     */
    fun setEventAddress(eventAddress: Event.EventAddress?) {
        // A ViewModelProvider calls create only when its store holds no instance of the class. An
        // address set after EditLocationViewModel already exists therefore does not reach that
        // instance.
        selectedEventAddress = eventAddress
    }

    /**
     * Matching compares Class objects for equality, so a subclass of a listed view model does not
     * match and ends in the exception. The unchecked cast to T holds because each branch builds
     * exactly the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    @Override
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        EventSummaryViewModel::class.java -> {
            // Only this view model receives both user ids, along with the event and user
            // repositories.
            EventSummaryViewModel(
                lorroBexFlow,
                authenticatedUserId,
                patientId,
                eventRepository,
                recentTriggersRepository,
                userRepository,
                sharingPermission,
                dispatchers,
                lorroBexType,
                permissionHelper,
                fusedLocationProviderClient,
                analyticsHelper,
            ) as T
        }
        EditLocationViewModel::class.java -> {
            EditLocationViewModel(
                lorroBexFlow,
                dispatchers,
                permissionHelper,
                fusedLocationProviderClient,
                selectedEventAddress,
            ) as T
        }
        EditSymptomsViewModel::class.java -> {
            EditSymptomsViewModel(lorroBexFlow, analyticsHelper) as T
        }
        EditTriggersViewModel::class.java -> {
            // Receives the patient id but not the authenticated user id.
            EditTriggersViewModel(
                lorroBexFlow,
                patientId,
                recentTriggersRepository,
                analyticsHelper
            ) as T
        }
        AddressLookupViewModel::class.java -> {
            AddressLookupViewModel(
                lorroBexFlow,
                dispatchers,
            ) as T
        }
        else -> {
            throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
    }
}
