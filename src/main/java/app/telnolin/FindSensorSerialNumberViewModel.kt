/*
 * Drives the find-sensor-serial-number screen. Its navigation uses the find-my-sensor step 3
 * action to sensor search. Contact support tracks this screen's tap and posts a
 * SupportDialogNavigator on dialogMessageEvent. The listener inside that navigator tracks the
 * chosen call or chat event on the shared contact-support analytics, then posts the matching
 * navigation message on navigationMessageEvent. Observers must handle both streams, and a
 * navigation message follows only after a dialog choice.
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

class FindSensorSerialNumberViewModel(private val supportPhone: SupportDialer,
                                      private val supportChatUtils: SupportChatUtils,
                                      private val analyticsHelper: AnalyticsHelper,
                                      override val evviTix: FlowAnalytics.EvviTix) : GateViewModel() {

    /**
     * Public analytics object for this screen; its contactSupportTrack is tracked when support is
     * tapped.
     */
    val findSensorSerialNumberScreen = evviTix.sensorAccountAssociationModule.findSensorSerialNumberScreen
    private val contactSupportScreen = evviTix.contactSupportModule.contactSupportScreen

    /**
     * Private mutable sources paired with read-only LiveData getters keep event posting inside
     * this class.
     */
    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> get() = _navigationMessageEvent
    private val _dialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> get() = _dialogMessageEvent

    fun navigateToSensorSearch() {
        navigate(FindMySensorStep3FragmentDirections.actionToSensorSearch())
    }

    /**
     * Posts the same step 3 action as navigateToSensorSearch, so both entry points end up at
     * sensor search.
     */
    fun navigateToSensorSearchRetry() {
        navigate(FindMySensorStep3FragmentDirections.actionToSensorSearch())
    }

    fun onContactSupportClicked() {
        // Tracking happens before the dialog is posted, so the tap counts whether or not a choice
        // is made.
        analyticsHelper.trackTrackProperty(findSensorSerialNumberScreen.contactSupportTrack.trackProperty)
        _dialogMessageEvent.value = SupportDialogNavigator(object : SupportDialogNavigator.SupportDialogListener {

            // Called back through the dialog listener. It tracks the call event and then posts a
            // call message holding supportPhone.
            override fun onCallSupport() {
                analyticsHelper.trackTrackProperty(contactSupportScreen.callTrack.trackProperty)
                _navigationMessageEvent.value = StartCallSupportNavigationMessage(supportPhone)
            }

            // Mirrors the call branch, tracking the chat event and posting a chat message holding
            // supportChatUtils.
            override fun onChatSupport() {
                analyticsHelper.trackTrackProperty(contactSupportScreen.chatTrack.trackProperty)
                _navigationMessageEvent.value = StartSupportChatNavigationMessage(supportChatUtils)
            }
        })
    }
}
