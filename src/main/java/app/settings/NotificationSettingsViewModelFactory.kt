/*
 * Builds the one ViewModel type it supports by passing its six constructor dependencies through in
 * the same order. Any other requested class is rejected with IllegalArgumentException.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.settings.notifications.destinations.NotificationSettingsViewModel
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class NotificationSettingsViewModelFactory(
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val stringProvider: ResourceHelper,
    private val dataRepository: DataRepository,
    private val userRepository: UserRepository,
    private val authenticatedUserId: UserId
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The unchecked cast holds because the only branch that returns a value runs when modelClass
     * is exactly NotificationSettingsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // Matching compares class objects for equality, so a subclass or superclass of
            // NotificationSettingsViewModel falls to the else branch and throws.
            NotificationSettingsViewModel::class.java -> {
                NotificationSettingsViewModel(
                    dispatchers,
                    analyticsHelper,
                    stringProvider,
                    dataRepository,
                    userRepository,
                    authenticatedUserId
                )
            }
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
}
