/*
 * Drives the no-sensor screen. It exposes the screen content from EvviTix, and when contact
 * support is tapped it records an analytics track and emits a ContactSupportNavigator for the view
 * to show as a dialog. The dialog reports the user's choice through a listener, which turns it
 * into a call, chat or email navigation message on a second event stream. Both streams are
 * SingleLiveEvent instances, exposed to observers only as read-only LiveData.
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

class NoSensorViewModel(
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val userDataManager: UserDataManager,
    private val analyticsHelper: AnalyticsHelper,
    evviTix: EvviTix
) : NavigationViewModel() {
    val noSensorScreen = evviTix.pickSensorModule.noSensorScreen
    private val contactSupportScreen = evviTix.contactSupportModule.contactSupportScreen
    /**
     * Receives support messages only from the dialog listener below, never directly from a screen
     * action.
     */
    private val navigationMutable = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    private val dialogMutable = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator>
        get() = dialogMutable
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
        get() = navigationMutable
    fun onContactSupportClicked() {
        // Track opening of the dialog
        analyticsHelper.trackTrackProperty(noSensorScreen.contactPropellerTrack.trackProperty)

        // A fresh navigator and listener are created on each tap, and the listener writes straight
        // into this view model's navigation stream.
        dialogMutable.value = ContactSupportNavigator(analyticsHelper, contactSupportScreen, object : ContactSupportNavigator.ContactSupportListener {
            override fun onCallSelected() {
                navigationMutable.value = StartCallSupportNavigationMessage(supportPhone)
            }

            override fun onChatSelected() {
                navigationMutable.value = StartSupportChatNavigationMessage(supportChatUtils)
            }

            override fun onEmailSelected() {
                // When no authenticated user is returned, choosing email emits nothing, because
                // the message needs the user's database ID.
                userDataManager.getAuthenticatedUser()?.let { user ->
                    navigationMutable.value = StartEmailSupportNavigationMessage(supportEmail, UserId(user.databaseId))
                }
            }
        })
    }
}
