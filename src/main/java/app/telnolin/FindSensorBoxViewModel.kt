/*
 * Drives the find-sensor-box screen. It moves on to step 2 or over to sensor search through the
 * step 1 actions, and it handles contact support. A support tap first tracks an analytics event,
 * then posts a SupportDialogNavigator on dialogMessageEvent. When that dialog's listener is called
 * back, it tracks the call or chat event and posts the matching message on navigationMessageEvent.
 * The view has to observe both event streams, and the navigation event arrives only after a
 * support choice is reported.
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

class FindSensorBoxViewModel(private val supportPhone: SupportDialer,
                             private val supportChatUtils: SupportChatUtils,
                             private val analyticsHelper: AnalyticsHelper,
                             override val evviTix: FlowAnalytics.EvviTix) : GateViewModel() {

    /**
     * Public analytics object for this screen; onContactSupportClicked tracks its
     * contactSupportTrack.
     */
    val findSensorBoxScreen = evviTix.sensorAccountAssociationModule.findSensorBoxScreen
    /**
     * Contact-support analytics shared by both listener branches below.
     */
    private val contactSupportScreen = evviTix.contactSupportModule.contactSupportScreen

    /**
     * The mutable event sources stay private, and observers get only read-only LiveData, so only
     * this view model can post events.
     */
    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> get() = _navigationMessageEvent
    private val _dialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> get() = _dialogMessageEvent

    /**
     * Both navigate calls go through the navigate method inherited from GateViewModel.
     */
    fun navigateToSensorSearch() {
        navigate(FindMySensorStep1FragmentDirections.actionToSensorSearch())
    }

    fun navigateToStep2() {
        navigate(FindMySensorStep1FragmentDirections.actionToFindMySensorStep2())
    }

    fun onContactSupportClicked() {
        // The screen's own tap is tracked before the dialog is posted, so it is recorded even if
        // no support choice follows.
        analyticsHelper.trackTrackProperty(findSensorBoxScreen.contactSupportTrack.trackProperty)
        _dialogMessageEvent.value = SupportDialogNavigator(object : SupportDialogNavigator.SupportDialogListener {

            // Runs only when the listener is called back. It records the call event, then posts a
            // call message that carries supportPhone.
            override fun onCallSupport() {
                analyticsHelper.trackTrackProperty(contactSupportScreen.callTrack.trackProperty)
                _navigationMessageEvent.value = StartCallSupportNavigationMessage(supportPhone)
            }

            // The chat branch works the same way, but its message carries supportChatUtils.
            override fun onChatSupport() {
                analyticsHelper.trackTrackProperty(contactSupportScreen.chatTrack.trackProperty)
                _navigationMessageEvent.value = StartSupportChatNavigationMessage(supportChatUtils)
            }
        })
    }
}
