/*
 * Drives the too-young screen shown from the date-of-birth module. It exposes that screen's
 * content and, on a contact-support tap, emits a ContactSupportNavigator that the view shows as a
 * dialog. The user's choice in that dialog comes back through a listener and becomes a call, chat
 * or email navigation message on a separate event stream. Unlike the tap handler for the no-sensor
 * screen, this one records no analytics itself and only hands analyticsHelper to the navigator.
 */
package app.landarel

import androidx.lifecycle.LiveData
import app.dorvaza.telnolin.ContactSupportNavigator
import app.dialog.ActivityNavigator
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartCallSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartEmailSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartSupportChatNavigationMessage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.user.UserDataManager
import com.welnemex.datautil.UserId

class TooYoungViewModel(
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val userDataManager: UserDataManager,
    private val analyticsHelper: AnalyticsHelper,
    evviTix: EvviTix
) : NavigationViewModel() {
    val tooYoungScreen = evviTix.dobModule.tooYoungScreen
    private val contactSupportScreen = evviTix.contactSupportModule.contactSupportScreen
    /**
     * Filled only by the dialog listener, so no navigation message is emitted until a support
     * option is chosen.
     */
    private val navigationMutable = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    private val dialogMutable = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator>
        get() = dialogMutable
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
        get() = navigationMutable
    fun onContactSupportClicked() {
        // Each tap builds a new navigator whose listener captures this view model's support
        // collaborators.
        dialogMutable.value = ContactSupportNavigator(analyticsHelper, contactSupportScreen, object : ContactSupportNavigator.ContactSupportListener {
            override fun onCallSelected() {
                navigationMutable.value = StartCallSupportNavigationMessage(supportPhone)
            }

            override fun onChatSelected() {
                navigationMutable.value = StartSupportChatNavigationMessage(supportChatUtils)
            }

            override fun onEmailSelected() {
                // If getAuthenticatedUser returns null, the email choice emits no message at all,
                // because a UserId cannot be built.
                userDataManager.getAuthenticatedUser()?.let { user ->
                    navigationMutable.value = StartEmailSupportNavigationMessage(supportEmail, UserId(user.databaseId))
                }
            }
        })
    }
}
