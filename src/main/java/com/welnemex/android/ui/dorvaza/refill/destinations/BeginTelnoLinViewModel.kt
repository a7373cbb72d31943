/*
 * Holds the state for the introduction screen before sensor association. At construction it starts
 * one background load of the user's medication name and publishes it as planTitle. It also exposes
 * a finish event for cancel and navigation to sensor association. refillUiType is passed through
 * unchanged so the fragment can choose its texts.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dorvaza.RefillReadyDirections
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch

class BeginTelnoLinViewModel(
        evviTix: FlowAnalytics.EvviTix,
        userId: UserId,
        medicationId: MedicationId,
        planRepository: PlanRepository,
        dispatchers: CoroutineDispatchers,
        val refillUiType: DorvazaUtils.RefillUiType
) : NavigationViewModel() {

    /**
     * The analytics screen object that the fragment reads for its screen property.
     */
    val transitionScreen: FlowAnalytics.EvviTix.RefillModule.SensorInhalerCapsulesTransitionScreen =
        evviTix.refillModule.sensorInhalerCapsulesTransitionScreen

    /**
     * Exposed only as read-only LiveData, so only this class can emit finish requests.
     */
    private val finishEventValue = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() = finishEventValue

    private val planTitleValue = MutableLiveData<String>()
    var planTitle: LiveData<String> = planTitleValue
        private set

    init {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        // Because it runs on the IO dispatcher, the result must be posted rather than set.
        viewModelScope.launch(dispatchers.io) {
            // Posts null when the repository returns no medication; the fragment ignores null.
            planTitleValue.postValue(planRepository.getUserMedication(userId, medicationId)?.name)
        }
    }

    fun navigateToNextScreen() {
        navigate(RefillReadyDirections.toDorvazaSensorAssociation())
    }

    fun requestFinish() {
        // postValue lets this be called from any thread, and the observer receives it on the main
        // thread.
        finishEventValue.postValue(Unit)
    }

}
