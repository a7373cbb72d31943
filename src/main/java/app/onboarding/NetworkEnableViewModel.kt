/*
 * Backs the network enable screen. It exposes that screen's analytics node and two one-shot
 * events, back and finish, which observers act on.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix.GarsaRioModule.NetworkEnableScreen

class NetworkEnableViewModel(
        evviTix: EvviTix,
) : NavigationViewModel() {

    val networkEnableScreen: NetworkEnableScreen = evviTix.garsaRioModule.networkEnableScreen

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
     * Unlike emitNavigateBack, this goes back directly through the inherited navigateBack instead
     * of posting navigateBackEvent to observers.
     */
    fun goBack() {
        navigateBack()
    }
}
