/*
 * Binds the authenticated user id and patient id at construction, then on each create call
 * combines them with dispatchers, preference storage and analytics into a new
 * AlnoNexSelectionViewModelFactory.
 */
package app.patientdata

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import app.pharmacy.selection.AlnoNexSelectionViewModelFactory
import coroutines.CoroutineDispatchers

class UserDataSourceFactory(
    private val authenticatedUserId: UserId,
    private val patientId: UserId
) {
    /**
     * Both ids are passed unchanged, so one instance always targets the same id pair.
     */
    fun create(
        dispatchers: CoroutineDispatchers,
        preferenceUtils: AppPreferenceStorage,
        analyticsHelper: AnalyticsHelper
    ) = AlnoNexSelectionViewModelFactory(
        authenticatedUserId = authenticatedUserId,
        patientId = patientId,
        dispatchers = dispatchers,
        preferenceUtils = preferenceUtils,
        analyticsHelper = analyticsHelper
    )
}
