/*
 * Backs a refill success screen by exposing its analytics screen property and refill UI type, and
 * on dismissal it optionally queues a card dismissal before it emits a finish event.
 */
package app.dorvaza

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.workers.DismissCardWorker

class RefillSuccessViewModel(
    evviTix: FlowAnalytics.EvviTix,
    val refillUiType: DorvazaUtils.RefillUiType
) : NavigationViewModel() {

    val screenProperty = evviTix.refillModule.inhalerCapsulesRefillSuccessScreen
    lateinit var userId : String
    var dismissCardId: String? = null

    private val finishEventTrigger = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> get() = finishEventTrigger

    fun dismissCardAndFinish() {
        // The lateinit userId is read only when dismissCardId is non-null, so in that case userId
        // must be assigned first.
        dismissCardId?.let { DismissCardWorker.enqueue(userId, it) }
        finishEventTrigger.value = Unit
    }
}
