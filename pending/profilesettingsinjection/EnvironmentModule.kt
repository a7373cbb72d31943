package profilesettingsinjection

import android.content.Context
import app.core.TimeZoneHelper
import com.welnemex.android.SignOutHelper
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import profilesettings.ProfileSettingsViewModelFactory

/**
 * Holds the signed-in user the profile settings screens edit.
 */
class EnvironmentModule(private val authenticatedUserId: UserId) {

    /**
     * Each call builds a new factory for that user.
     */
    fun createProfileSettingsViewModelFactory(
        applicationContext: Context,
        dispatchers: CoroutineDispatchers,
        preferenceUtils: AppPreferenceStorage,
        analyticsHelper: AnalyticsHelper,
        timeZoneUtils: TimeZoneHelper,
        stringProvider: ResourceHelper,
        signOutHelper: SignOutHelper,
        userRepository: UserRepository
    ): ProfileSettingsViewModelFactory = ProfileSettingsViewModelFactory(
        applicationContext,
        dispatchers,
        preferenceUtils,
        analyticsHelper,
        timeZoneUtils,
        stringProvider,
        signOutHelper,
        userRepository,
        authenticatedUserId
    )
}
