/*
 * Looks up the user's medication once, on a background dispatcher, when the view model is created.
 * It picks a sensor model from that medication and publishes it as StateData. The progress state
 * is set to PROGRESS synchronously in init. The background work posts HIDDEN when it finishes,
 * whether or not a model was found. Cancel emits a finish event, and goToNextScreen navigates to
 * sensor search.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.onboarding.GateViewModel
import app.telnolin.AttachNewInhalerFragmentDirections
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

class AttachNewInhalerViewModel(
    private val userId: UserId,
    private val medicationId: MedicationId,
    planRepository: PlanRepository,
    override val evviTix: FlowAnalytics.EvviTix,
    dispatchers: CoroutineDispatchers
) : GateViewModel() {
    /**
     * Taken from evviTix once at construction; the fragment reads it for its analytics screen
     * property.
     */
    private val attachScreen = evviTix.attachSensorModule.attachSensorScreen

    data class StateData(val medicationId: MedicationId, val sensorModel: SensorModel)

    private val state = MutableLiveData<StateData>()
    private val progressErrorState = MutableLiveData<ProgressErrorState>()
    private val finishEvent = SingleLiveEvent<Unit>()

    init {
        /**
         * This is set directly because init runs before any observer. Results from the background
         * coroutine use postValue, which may be called off the main thread.
         */
        progressErrorState.value = ProgressErrorState(ProgressErrorVisibility.PROGRESS)
        viewModelScope.launch(CoroutineName("attachNewInhalerInit") + dispatchers.background()) {
            val userMedication = planRepository.getUserMedication(userId, medicationId)
            if (userMedication != null) {
                // Prefer the attached sensor's model, else the first supported one
                val sensorModel =
                    userMedication.sensors.firstOrNull()?.sensorModel
                        ?: userMedication.supportedSensors.firstOrNull()
                // With no attached sensor and an empty supportedSensors list, state is never
                // posted and the fragment loads no video. For example, no attached sensors and
                // supported sensors [A, B] gives A.
                if (sensorModel != null) {
                    state.postValue(StateData(medicationId, sensorModel))
                }
            }
            // This is reached whether or not a medication or model was found, so the spinner is
            // dismissed in both cases.
            progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
        }
    }

    fun cancel() {
        // Assigned through value, so callers must be on the main thread, as the menu handler is.
        finishEvent.value = Unit
    }

    fun getAnalyticsScreen(): FlowAnalytics.EvviTix.AttachSensorModule.AttachSensorScreen =
        attachScreen

    fun getState(): LiveData<StateData> = state

    fun goToNextScreen() {
        // Goes through GateViewModel's navigate with the action to sensor search.
        navigate(AttachNewInhalerFragmentDirections.actionToSensorSearch())
    }

    fun getFinishEvent(): LiveData<Unit> {
        return finishEvent
    }

    fun getProgressErrorState(): LiveData<ProgressErrorState> {
        return progressErrorState
    }
}
