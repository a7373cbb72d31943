/*
 * Supplies the attach-new-inhaler screen. On creation it reports progress, then looks up the
 * user's medication on the main dispatcher. It publishes the medication id with the first sensor's
 * model so the fragment can pick a usage video, and then reports progress as hidden. It also
 * offers navigation to the prescription success step and a one-shot finish event.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.dorvaza.AttachNewInhalerDirections

class AttachNewInhalerViewModel(
    private val userId: UserId,
    private val medicationId: MedicationId,
    planRepository: PlanRepository,
    evviTix: FlowAnalytics.EvviTix,
    val refillUiType: DorvazaUtils.RefillUiType,
    dispatchers: CoroutineDispatchers
) : NavigationViewModel() {

    val analyticsScreen = evviTix.refillModule.attachNewInhalerScreen

    private val stateDataEvents = MutableLiveData<StateData>()
    val stateData: LiveData<StateData>
        get() = stateDataEvents

    private val progressErrorSource = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState>
        get() = progressErrorSource

    private val finishEvents = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() = finishEvents

    init {
        // Set synchronously in init, so an observer that attaches right away sees progress before
        // the lookup completes.
        progressErrorSource.value = ProgressErrorState(ProgressErrorVisibility.PROGRESS)
        // Looks up the sensor model of the medication's first sensor to pick the usage video
        viewModelScope.launch(CoroutineName("attachNewInhalerInit") + dispatchers.main()) {
            val userMedication = planRepository.getUserMedication(userId, medicationId)
            // A StateData is emitted only when the medication exists, has at least one sensor, and
            // that first sensor has a model; otherwise no video is chosen.
            if (userMedication != null) {
                val sensor = userMedication.sensors.firstOrNull()
                if (sensor != null) {
                    sensor.sensorModel?.let {
                        stateDataEvents.value = StateData(medicationId, it)
                    }
                }
            }
            // This runs whether or not a StateData was emitted, so the progress bar is hidden even
            // when no video can be shown.
            progressErrorSource.value = ProgressErrorState(ProgressErrorVisibility.HIDDEN)
        }
    }

    fun navigateToAttach() {
        navigate(AttachNewInhalerDirections.toPrescriptionSuccess())
    }

    fun requestFinish() {
        finishEvents.value = Unit
    }

    /**
     * Holds the two values SensorAssets.getUsageVideoUrl needs to pick the video.
     */
    data class StateData(val medicationId: MedicationId, val sensorModel: SensorModel)
}
