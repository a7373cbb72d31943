/*
 * Handles the choice between repeating the same prescription type or a different one. Each click
 * first records an analytics track property and then navigates through ChooseRefillTypeDirections.
 * finishEvent is a SingleLiveEvent and fires only through signalFinish.
 */
package app.dorvaza

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.DorvazaUtils

class RepeatPrescriptionTypeViewModel(
    private val analyticsHelper: AnalyticsHelper,
    evviTix: FlowAnalytics.EvviTix,
    val refillUiType: DorvazaUtils.RefillUiType,
) : NavigationViewModel() {

    val repeatPrescriptionTypeScreen: FlowAnalytics.EvviTix.RefillModule.RepeatPrescriptionTypeScreen =
        evviTix.refillModule.repeatPrescriptionTypeScreen

    /**
     * Emits when the flow should finish.
     */
    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() = _finishEvent

    fun signalFinish() {
        _finishEvent.setValue(Unit)
    }

    /**
     * Records the inhaler-capsules property and then follows the remove inhaler action.
     */
    fun onRepeatSameTypeClicked() {
        analyticsHelper.trackTrackProperty(repeatPrescriptionTypeScreen.choosePrescriptionTypeTrack.inhalerCapsulesTrackProperty)
        navigate(ChooseRefillTypeDirections.toRemoveInhaler())
    }

    /**
     * Records the sensor-inhaler-capsules property and then follows the refill ready action.
     */
    fun onRepeatOtherTypeClicked() {
        analyticsHelper.trackTrackProperty(repeatPrescriptionTypeScreen.choosePrescriptionTypeTrack.sensorInhalerCapsulesTrackProperty)
        navigate(ChooseRefillTypeDirections.toRefillReady())
    }
}
