/*
 * Handles the find-sensor screen's support actions. Sensor taps navigate, while a contact-support
 * tap logs an analytics event and posts a dialog navigator to dialogMessageEvent. When the user
 * picks call or chat in that dialog, its listener logs a second event and posts the matching
 * navigation message to navigationMessageEvent, carrying the dialer or chat utilities this view
 * model was built with. Observers of the two LiveData streams carry out the actual dialog and
 * navigation.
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

class ContactSupportViewModel2(
    private val supportPhone: SupportDialer,
    private val supportChatUtils: SupportChatUtils,
    private val analyticsHelper: AnalyticsHelper,
    override val evviTix: FlowAnalytics.EvviTix
) : GateViewModel() {

    /**
     * Both screen objects are read once at construction from evviTix; sensorBoxScreen exposes the
     * find-sensor one to the UI.
     */
    private val findSensorBoxScreen = evviTix.sensorAccountAssociationModule.findSensorBoxScreen

    private val contactSupportScreen = evviTix.contactSupportModule.contactSupportScreen

    /**
     * The mutable events stay private; the public LiveData getters let observers read but not
     * post.
     */
    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    private val _dialogMessageEvent = SingleLiveEvent<ActivityNavigator>()

    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
        get() = _navigationMessageEvent

    val dialogMessageEvent: LiveData<ActivityNavigator>
        get() = _dialogMessageEvent

    val sensorBoxScreen: FlowAnalytics.EvviTix.SensorAccountAssociationModule.FindSensorBoxScreen
        get() = findSensorBoxScreen

    /**
     * Both sensor taps call navigate with the same sensor-search action.
     */
    fun onSensorSearchClicked() {
        navigate(FindMySensorGenericFragmentDirections.actionToSensorSearch())
    }

    fun onSensorNotFoundClicked() {
        navigate(FindMySensorGenericFragmentDirections.actionToSensorSearch())
    }

    fun onContactSupportClicked() {
        analyticsHelper.trackTrackProperty(findSensorBoxScreen.contactSupportTrack.trackProperty)

        // postValue may be called from any thread, and LiveData delivers the value to observers on
        // the main thread. The anonymous listener captures this view model's analytics helper and
        // event streams.
        _dialogMessageEvent.postValue(SupportDialogNavigator(
            object : SupportDialogNavigator.SupportDialogListener{
                override fun onCallSupport() {
                    analyticsHelper.trackTrackProperty(contactSupportScreen.callTrack.trackProperty)
                    _navigationMessageEvent.postValue(StartCallSupportNavigationMessage(supportPhone))
                }

                override fun onChatSupport() {
                    analyticsHelper.trackTrackProperty(contactSupportScreen.chatTrack.trackProperty)
                    _navigationMessageEvent.postValue(StartSupportChatNavigationMessage(supportChatUtils))
                }
            }
        ))
    }
}
