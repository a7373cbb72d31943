/*
 * Supports a refill flow screen. It queues background work that marks a sensor ready. On finish,
 * it queues work that dismisses a card and then emits a one-shot finish event. userId must be
 * assigned before scheduleSensorReady runs, and before dismissCardAndFinish runs with a card set.
 * setCardId must be called before dismissCardAndFinish for the card to be dismissed.
 */
package app.dorvaza

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.android.workers.SetSensorReadyWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac

class CyleNixViewModel(
    evviTix: FlowAnalytics.EvviTix,
    private val medicationId: MedicationId,
    val refillUiType: DorvazaUtils.RefillUiType,
    private val setSensorReadyWorkerScheduler: SetSensorReadyWorker.Enqueuer,
    private val dismissCardWorkerScheduler: DismissCardWorker.Launcher,
) : NavigationViewModel() {

    /**
     * scheduleSensorReady and dismissCardAndFinish read this without a check, so reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    private var pendingCardId: String? = null

    val sensorInhalerCapsulesRefillSuccessScreen: FlowAnalytics.EvviTix.RefillModule.SensorInhalerCapsulesRefillSuccessScreen =
        evviTix.refillModule.sensorInhalerCapsulesRefillSuccessScreen

    /**
     * Emits when the flow should finish.
     */
    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() = _finishEvent

    fun scheduleSensorReady(sensorMac: SensorMac) {
        setSensorReadyWorkerScheduler.enqueue(userId, medicationId.value, sensorMac)
    }

    fun setCardId(cardId: String?) {
        pendingCardId = cardId
    }

    /**
     * Dismisses the refill-related card (if previously set via [setCardId]) and signals
     * that the flow is finished.
     */
    fun dismissCardAndFinish() {
        // If no card id is stored, or null was passed to setCardId, nothing is enqueued and only
        // the finish event fires.
        pendingCardId?.let { cardId ->
            val userIdObj = UserId(userId)
            val cardIdObj = CardId(cardId)
            dismissCardWorkerScheduler.enqueue(userIdObj, cardIdObj)
        }
        _finishEvent.value = Unit
    }
}
