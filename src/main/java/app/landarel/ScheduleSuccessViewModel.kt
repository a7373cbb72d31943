/*
 * Exposes the schedule success screen content. When the user enters the app, it records the
 * enter-app analytics property and then fires a one-shot finish event for the observing screen to
 * act on.
 */
package app.landarel

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix

class ScheduleSuccessViewModel(
    private val analyticsHelper: AnalyticsHelper,
    evviTix: EvviTix
) : NavigationViewModel(){
    val successScreen = evviTix.scheduleSuccessModule.successScreen

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> get() = _finishEvent

    fun onEnterAppClicked() {
        analyticsHelper.trackTrackProperty(successScreen.enterAppTrack.trackProperty)
        _finishEvent.value = Unit
    }
}
