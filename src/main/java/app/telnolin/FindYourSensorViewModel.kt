/*
 * Backs the find-your-sensor screen. Tapping "have sensor" navigates on to find-your-inhaler, and
 * finish posts Unit on finishEvent for the observing view. findSensorScreen exposes this screen's
 * analytics object.
 */
package app.telnolin

import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import app.onboarding.GateViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics

class FindYourSensorViewModel(override val evviTix: FlowAnalytics.EvviTix) : GateViewModel() {

    val findSensorScreen = evviTix.advertiseModule.findSensorScreen

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> get() = _finishEvent

    fun onHaveSensorClicked() {
        navigate(FindYourSensorFragmentDirections.actionToFindYourInhaler())
    }

    fun finish() {
        _finishEvent.value = Unit
    }
}
