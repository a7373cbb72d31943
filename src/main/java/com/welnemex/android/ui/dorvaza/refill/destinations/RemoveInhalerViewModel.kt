/*
 * Looks up the sensor model for a medication and exposes it, together with a progress state, as
 * LiveData for the remove-inhaler screen. Construction sets the progress state to PROGRESS at
 * once. A coroutine on the IO dispatcher then fetches the user's medication and posts StateData
 * only if the first sensor has a model, then posts HIDDEN. onNextClicked navigates to the
 * attach-new-inhaler destination through the navigation base class.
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
import app.dorvaza.RemoveInhalerDirections
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel

class RemoveInhalerViewModel(
    private val userId: UserId,
    private val medicationId: MedicationId,
    planRepository: PlanRepository,
    evviTix: FlowAnalytics.EvviTix,
    private val refillUiType: DorvazaUtils.RefillUiType,
    dispatchers: CoroutineDispatchers
) : NavigationViewModel() {

    data class StateData(
        val medicationId: MedicationId,
        val sensorModel: SensorModel
    )

    val removeOldInhalerScreen = evviTix.refillModule.removeOldInhalerScreen

    /**
     * Private mutable holders, exposed below only as read-only LiveData.
     */
    private val removeStateEvent = MutableLiveData<StateData>()
    private val progressErrorStateData = MutableLiveData<ProgressErrorState>()

    val stateLiveData: LiveData<StateData>
        get() = removeStateEvent

    val progressErrorState: LiveData<ProgressErrorState>
        get() = progressErrorStateData

    init {
        // Set with value rather than postValue, so an observer attached right after construction
        // sees PROGRESS at once; the IO coroutine must use postValue.
        progressErrorStateData.value = ProgressErrorState(ProgressErrorVisibility.PROGRESS)
        viewModelScope.launch(CoroutineName("removeInhalerInit") + dispatchers.io) {
            val userMed = planRepository.getUserMedication(userId, medicationId)

            // Only the first sensor counts; a missing medication, an empty sensor list or a null
            // model posts no state, so no video is requested.
            userMed?.sensors?.firstOrNull()?.sensorModel?.let {sensorModel ->
                removeStateEvent.postValue(StateData(medicationId, sensorModel))
            }

            // Posted whether or not StateData was found, so the spinner clears even when there is
            // no video.
            progressErrorStateData.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
        }
    }

    fun onNextClicked() {
        navigate(RemoveInhalerDirections.toAttachNewInhalerFragment())
    }
}
