/*
 * Backs the find-your-inhaler screen. finish posts Unit on finishEvent for the view to act on.
 * navigateToAttachNewInhaler moves forward through the inherited navigate method.
 * findInhalerScreen exposes this screen's analytics object.
 */
package app.telnolin

import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import app.onboarding.GateViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics

class FindYourInhalerViewModel(override val evviTix: FlowAnalytics.EvviTix) : GateViewModel() {

    val findInhalerScreen = evviTix.pickInhalerModule.findInhalerScreen

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> get() = _finishEvent

    fun finish() {
        _finishEvent.value = Unit
    }

    fun navigateToAttachNewInhaler() {
        navigate(FindYourInhalerFragmentDirections.actionToAttachNewInhaler())
    }
}
