/*
 * Holds the signed-in user's id and an optional patient id, and combines them with the services
 * passed to createViewModel to build a HelpSettingsViewModelFactory.
 */
package app.di.support

import app.core.SupportDialer
import app.core.SupportEmailSender
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import helpsettings.ui.HelpSettingsViewModelFactory

class SupportViewModelFactory(
  private val authenticatedUserId: UserId,
  private val patientId: UserId?,
) {
  /**
   * Builds a new HelpSettingsViewModelFactory on each call, passing arguments in that
   * constructor's order, which swaps preferenceUtils and analyticsHelper relative to this
   * signature.
   */
  fun createViewModel(
      dispatchers: CoroutineDispatchers,
      preferenceUtils: AppPreferenceStorage,
      analyticsHelper: AnalyticsHelper,
      supportPhone: SupportDialer,
      supportEmail: SupportEmailSender,
      supportChatUtils: SupportChatUtils): HelpSettingsViewModelFactory =
      HelpSettingsViewModelFactory(
          dispatchers,
          analyticsHelper,
          preferenceUtils,
          supportPhone,
          supportEmail,
          supportChatUtils,
          authenticatedUserId,
          patientId)
}
