/*
 * Builds ProfileSettingsViewModel for a ViewModelProvider, passing in the nine values given to the
 * factory's constructor, including the authenticated user's id. Any other ViewModel class is
 * rejected.
 */
package profilesettings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.TimeZoneHelper
import coroutines.CoroutineDispatchers
import com.welnemex.android.SignOutHelper
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.settings.profile.destinations.ProfileSettingsViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository

class ProfileSettingsViewModelFactory(
  private val applicationContext: Context,
  private val dispatchers: CoroutineDispatchers,
  private val preferenceUtils: AppPreferenceStorage,
  private val analyticsHelper: AnalyticsHelper,
  private val timeZoneUtils: TimeZoneHelper,
  private val stringProvider: ResourceHelper,
  private val signOutHelper: SignOutHelper,
  private val userRepository: UserRepository,
  private val authenticatedUserId: UserId,
) : ViewModelProvider.NewInstanceFactory() {
  /**
   * The check is exact class equality, so a request for a subclass or superclass falls through to
   * the exception. The unchecked cast to T matches only because of that check.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass == ProfileSettingsViewModel::class.java) {
      return ProfileSettingsViewModel(
        applicationContext,
        dispatchers,
        preferenceUtils,
        analyticsHelper,
        timeZoneUtils,
        stringProvider,
        signOutHelper,
        userRepository,
        authenticatedUserId,
      ) as T
    } else {
      // Fails at once for any unsupported class, and the message names the class that was asked
      // for.
      throw IllegalArgumentException("Unsupported model class: " + modelClass)
    }
  }
}
