/*
 * Drives the repeat prescription question. Answering no records the no property and follows the
 * about refills action. Answering yes records the yes property and then picks the next action from
 * refillUiType. finishEvent fires once for each signalFinish call and is observed through the
 * read-only LiveData.
 */
package app.dorvaza

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.DorvazaUtils

class RepeatPrescriptionViewModel(
    private val analyticsHelper: AnalyticsHelper,
    evviTix: FlowAnalytics.EvviTix,
    val refillUiType: DorvazaUtils.RefillUiType,
) : NavigationViewModel() {

    val repeatPrescriptionScreen: FlowAnalytics.EvviTix.RefillModule.RepeatPrescriptionScreen =
        evviTix.refillModule.repeatPrescriptionScreen

    /**
     * Emits when the flow should finish.
     */
    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() = _finishEvent

    fun signalFinish() {
        _finishEvent.setValue(Unit)
    }

    fun onRepeatPrescription() {
        analyticsHelper.trackTrackProperty(repeatPrescriptionScreen.repeatPrescriptionTrack.noTrackProperty)
        navigate(BeginPrescriptionDirections.toAboutRefills())
    }

    /**
     * Tracking always happens first, and then the branch depends only on refillUiType. For
     * example, JPN_DORVAZA_1_YEAR goes to the begin TelnoLin action and EU_DORVAZA_USER_SELECT
     * goes to choose refill type. Any value not listed falls into the empty else branch, so the
     * yes property is recorded but no navigation happens.
     */
    fun onRefillTypeSelected() {
        analyticsHelper.trackTrackProperty(repeatPrescriptionScreen.repeatPrescriptionTrack.yesTrackProperty)
        when (refillUiType) {
            DorvazaUtils.RefillUiType.EU_DORVAZA_ENERZAIR_30_DAY, DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY -> {
                // skip the choose prescription screen for 30 day types.
                navigate(BeginPrescriptionDirections.toRemoveInhaler())
            }
            DorvazaUtils.RefillUiType.EU_DORVAZA_ENERZAIR_1_YEAR, DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR -> {
                navigate(BeginPrescriptionDirections.toBeginTelnoLin())
            }
            DorvazaUtils.RefillUiType.USER_SELECT, DorvazaUtils.RefillUiType.EU_DORVAZA_USER_SELECT -> {
                navigate(BeginPrescriptionDirections.toChooseRefillType())
            }
            else -> {
            }
        }
    }
}
