/*
 * Drives the find-sensor-sticker screen. The step 2 actions lead on to step 3 or over to sensor
 * search. Contact support records this screen's tap and posts a SupportDialogNavigator on
 * dialogMessageEvent. The anonymous listener in that navigator records the chosen call or chat
 * event on the contact-support analytics, then posts the matching navigation message on
 * navigationMessageEvent. The view needs both streams observed, because the navigation message
 * comes only after the dialog reports a choice.
 */
package app.telnolin

import androidx.lifecycle.LiveData
import app.core.SupportDialer
import app.dialog.ActivityNavigator
import app.livedata.SingleLiveEvent
import app.onboarding.GateViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartCallSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartSupportChatNavigationMessage
import com.welnemex.android.util.SupportChatUtils
import dorvaza.sensor.SupportDialogNavigator

class FindSensorStickerViewModel(private val supportPhone: SupportDialer,
                                 private val supportChatUtils: SupportChatUtils,
                                 private val analyticsHelper: AnalyticsHelper,
                                 override val evviTix: FlowAnalytics.EvviTix) : GateViewModel() {

    /**
     * Public analytics object for this screen, read by onContactSupportClicked for its
     * contactSupportTrack.
     */
    val findSensorStickerScreen = evviTix.sensorAccountAssociationModule.findSensorStickerScreen
    private val contactSupportScreen = evviTix.contactSupportModule.contactSupportScreen

    /**
     * Events are posted only through the private SingleLiveEvent fields; outside code sees the
     * LiveData types, which cannot be set.
     */
    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> get() = _navigationMessageEvent
    private val _dialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> get() = _dialogMessageEvent

    /**
     * Routes to sensor search through the step 2 action set, which matches this screen's place in
     * the flow.
     */
    fun navigateToSensorSearch() {
        navigate(FindMySensorStep2FragmentDirections.actionToSensorSearch())
    }

    fun navigateToStep3() {
        navigate(FindMySensorStep2FragmentDirections.actionToFindMySensorStep3())
    }

    fun onContactSupportClicked() {
        // Recorded first, so the sticker screen's support tap is tracked even if the listener is
        // never called.
        analyticsHelper.trackTrackProperty(findSensorStickerScreen.contactSupportTrack.trackProperty)
        _dialogMessageEvent.value = SupportDialogNavigator(object : SupportDialogNavigator.SupportDialogListener {

            // Triggered from the dialog listener. It tracks the call event, then emits a call
            // message wrapping supportPhone.
            override fun onCallSupport() {
                analyticsHelper.trackTrackProperty(contactSupportScreen.callTrack.trackProperty)
                _navigationMessageEvent.value = StartCallSupportNavigationMessage(supportPhone)
            }

            // Chat counterpart: it tracks the chat event, then emits a chat message wrapping
            // supportChatUtils.
            override fun onChatSupport() {
                analyticsHelper.trackTrackProperty(contactSupportScreen.chatTrack.trackProperty)
                _navigationMessageEvent.value = StartSupportChatNavigationMessage(supportChatUtils)
            }
        })
    }
}
