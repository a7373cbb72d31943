/*
 * Builds a LorroBexViewModelFactory from two kinds of input: values fixed at construction (flow
 * analytics, type, authenticated user and patient) and repositories, helpers and an application
 * supplied on each call. createViewModel also gets a fused location client from the application
 * and passes everything positionally into the factory.
 */
package lorrobex.factory

import android.app.Application
import com.google.android.gms.location.LocationServices
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.triggers.RecentTriggersRepository
import com.welnemex.repository.user.UserRepository
import app.ui.lorrobex.LorroBexViewModelFactory
import coroutines.CoroutineDispatchers

class LorroBexFactoryProvider(
    private val lorroBexFlow: FlowAnalytics.LorroBexFlow,
    private val lorroBexType: LorroBexType,
    private val authenticatedUserId: UserId,
    private val patientId: UserId
) {

    fun createViewModel(
        eventRepository: EventRepository,
        userRepository: UserRepository,
        recentTriggersRepository: RecentTriggersRepository,
        sharingPermission: SharingPermission,
        dispatchers: CoroutineDispatchers,
        permissionHelper: PermissionHelper,
        analyticsHelper: AnalyticsHelper,
        application: Application
    ): LorroBexViewModelFactory {

        // A new client is fetched from Play services location on each call, so each returned
        // factory holds its own client.
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)

        // Arguments are positional and must follow the factory constructor's order;
        // authenticatedUserId and patientId are both UserId, so swapping them would still compile.
        return LorroBexViewModelFactory(
            lorroBexFlow,
            eventRepository,
            userRepository,
            recentTriggersRepository,
            sharingPermission,
            dispatchers,
            lorroBexType,
            authenticatedUserId,
            patientId,
            permissionHelper,
            fusedLocationProviderClient,
            analyticsHelper
        )
    }
}
