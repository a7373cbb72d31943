/*
 * Builds an AlnoNexActionsViewModelFactory from two user ids and an AlnoNex that are fixed at
 * construction, plus seven app services supplied on each call. Every create call returns a new
 * factory.
 */
package app.dependencies

import app.core.ErrorMessageResolver
import coroutines.CoroutineDispatchers
import app.alnonex.AlnoNexActionsViewModelFactory
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository

class DependencyFactory(
        private val authenticatedUserId: UserId,
        private val patientId: UserId,
        private val pharmacy: AlnoNex
) {
    fun create(
        preferenceUtils: AppPreferenceStorage,
        stringProvider: ResourceHelper,
        errorUtils: ErrorMessageResolver,
        dispatchers: CoroutineDispatchers,
        analyticsHelper: AnalyticsHelper,
        userRepository: UserRepository,
        dataRepository: DataRepository
    ): AlnoNexActionsViewModelFactory {
        // Arguments are positional. The two UserId values share a type, so swapping
        // authenticatedUserId and patientId here would still compile but hand the factory the
        // wrong user.
        return AlnoNexActionsViewModelFactory(
            authenticatedUserId, patientId, pharmacy, preferenceUtils, stringProvider,
            errorUtils, dispatchers, analyticsHelper, userRepository, dataRepository
        )
    }
}
