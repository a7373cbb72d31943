/*
 * Builds AokViewModelFactory instances by joining the analytics flow and AokData fixed at
 * construction with the repositories and helpers supplied on each call.
 */
package aok.flow

import aok.AokData
import aok.AokViewModelFactory
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.aok.AokRepository
import com.welnemex.repository.external.ExternalIdRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class AokPresenterFactory(
    private val aokFlow: FlowAnalytics.AokFlow,
    private val aokData: AokData
) {
    fun createPresenter(
        dispatchers: CoroutineDispatchers,
        userRepository: UserRepository,
        aokRepository: AokRepository,
        externalIdRepository: ExternalIdRepository,
        preferenceUtils: AppPreferenceStorage,
        analyticsHelper: AnalyticsHelper,
        networkUtils: NetworkUtils
    ): AokViewModelFactory {
        // Each call makes a new factory whose arguments follow AokViewModelFactory's constructor
        // order, with aokFlow and aokData first; every factory built by one instance shares those
        // two objects.
        return AokViewModelFactory(
            aokFlow, aokData, dispatchers, userRepository, aokRepository,
            externalIdRepository, preferenceUtils, analyticsHelper, networkUtils
        )
    }
}
