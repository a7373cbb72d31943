/*
 * Backs the sync-try-again screen. Try again records the button-press event, then navigates to
 * sensor search through NoSensorFoundDirections. finish posts Unit on finishEvent for the view to
 * observe.
 */
package app.telnolin

import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import app.onboarding.GateViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics

class SyncTryAgainViewModel(private val analyticsHelper: AnalyticsHelper,
                            override val evviTix: FlowAnalytics.EvviTix) : GateViewModel() {

    val syncTryAgainScreen = evviTix.sensorSearchingModule.syncTryAgainScreen

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> get() = _finishEvent

    fun finish() {
        _finishEvent.value = Unit
    }

    fun onTryAgainClicked() {
        // The press is tracked before navigating, so the event is recorded even if the navigation
        // does not go through.
        analyticsHelper.trackTrackProperty(syncTryAgainScreen.pressButtonTrack.trackProperty)
        navigate(NoSensorFoundDirections.toSensorSearch())
    }
}
