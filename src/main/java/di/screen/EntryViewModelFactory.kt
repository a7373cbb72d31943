/*
 * Builds a NotificationSettingsViewModelFactory from five dependencies passed in on each call,
 * plus the user id fixed when this factory was constructed.
 */
package di.screen

import app.settings.NotificationSettingsViewModelFactory
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class EntryViewModelFactory(private val authenticatedUserId: UserId) {
  fun createViewModel(
    dispatchers: CoroutineDispatchers,
    analyticsHelper: AnalyticsHelper,
    stringProvider: ResourceHelper,
    dataRepository: DataRepository,
    userRepository: UserRepository
  ): NotificationSettingsViewModelFactory {
    // The stored authenticatedUserId is always passed last, so every factory made here is bound to
    // the same user, whatever dependencies are supplied.
    return NotificationSettingsViewModelFactory(
        dispatchers,
        analyticsHelper,
        stringProvider,
        dataRepository,
        userRepository,
        authenticatedUserId
    )
  }
}
