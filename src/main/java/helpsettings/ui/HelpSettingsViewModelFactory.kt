/*
 * Builds HelpSettingsViewModel for the lifecycle ViewModelProvider from eight constructor-held
 * dependencies, so every instance it creates shares the same dispatchers, support phone, email and
 * chat helpers, and user ids. patientId may be null and is passed through unchanged, while any
 * other requested class triggers IllegalArgumentException.
 */
package helpsettings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.SupportDialer
import app.core.SupportEmailSender
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.settings.help.destinations.HelpSettingsViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers

class HelpSettingsViewModelFactory(
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val authenticatedUserId: UserId,
    private val patientId: UserId?
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            // Exact class match: the cast to T holds because T can only be HelpSettingsViewModel
            // on this branch.
            modelClass == HelpSettingsViewModel::class.java ->
                HelpSettingsViewModel(
                    dispatchers,
                    analyticsHelper,
                    preferenceUtils,
                    supportPhone,
                    supportEmail,
                    supportChatUtils,
                    authenticatedUserId,
                    patientId
                ) as T
            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
    }
}
