/*
 * Builds the profile settings view model factory from services passed in per call, plus the user
 * id fixed when the module is constructed.
 */
package profilesettings.di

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
 * Holds the signed-in user's id so the graph supplies only the services.
 */
class ProfileSettingsModule(private val authenticatedUserId: UserId) {
    /**
     * Each call builds a new factory. The arguments go to the constructor in the same order, with
     * authenticatedUserId last, so a change to that constructor's parameter list must be mirrored
     * here.
     */
    fun createViewModelFactory(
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
