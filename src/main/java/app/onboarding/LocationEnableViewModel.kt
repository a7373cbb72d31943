/*
 * Backs the location-enable screen. It exposes that screen's analytics node and two one-shot
 * events, back and finish, which observers act on. onLocationServiceEnabled goes back directly
 * through NavigationViewModel and does not post the back event.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix.GarsaRioModule.LocationEnableScreen

class LocationEnableViewModel(
        evviTix: EvviTix,
) : NavigationViewModel() {

    val locationEnableScreen: LocationEnableScreen = evviTix.garsaRioModule.locationEnableScreen

    private val _navigateBackEvent = SingleLiveEvent<Unit>()
    val navigateBackEvent: LiveData<Unit>
        get() {
            return _navigateBackEvent
        }

    fun emitNavigateBack() {
        _navigateBackEvent.postValue(Unit)
    }

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() {
            return _finishEvent
        }

    fun emitFinish() {
        _finishEvent.postValue(Unit)
    }

    /**
     * Uses the inherited navigateBack, not navigateBackEvent, so observers of the back event are
     * not notified on this path.
     */
    fun onLocationServiceEnabled() {
        navigateBack()
    }
}
