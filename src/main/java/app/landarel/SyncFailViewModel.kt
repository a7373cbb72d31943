/*
 * Backs the sync failure screen. It exposes the screen content from EvviTix, emits navigation
 * messages to call or chat with support, and emits a finish event when done is tapped. The call
 * and chat handlers each record their own analytics property before emitting, while done emits
 * with no tracking. isSupportAvailable reports the stored chat-supported preference.
 */
package app.landarel

import androidx.lifecycle.LiveData
import app.core.SupportDialer
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartCallSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartSupportChatNavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils

class SyncFailViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val supportPhone: SupportDialer,
    private val supportChatUtils: SupportChatUtils,
    private val analyticsHelper: AnalyticsHelper,
    evviTix: EvviTix
) : NavigationViewModel() {
    val syncFailScreen = evviTix.sensorSearchingModule.syncFailScreen

    /**
     * One stream carries both the call message and the chat message, and observers tell them apart
     * by subclass.
     */
    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
        get() = _navigationMessageEvent

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> get() = _finishEvent

    fun onCallSupportClicked() {
        analyticsHelper.trackTrackProperty(syncFailScreen.contactSupportTrack.callTrackProperty)
        _navigationMessageEvent.value = StartCallSupportNavigationMessage(supportPhone)
    }

    fun onDoneClicked() {
        _finishEvent.value = Unit
    }

    fun onChatSupportClicked() {
        analyticsHelper.trackTrackProperty(syncFailScreen.contactSupportTrack.chatTrackProperty)
        _navigationMessageEvent.value = StartSupportChatNavigationMessage(supportChatUtils)
    }

    /**
     * Reads the preference on every call rather than caching it, so a changed setting is seen on
     * the next check.
     */
    fun isSupportAvailable(): Boolean {
        return preferenceUtils.isChatSupported()
    }
}
