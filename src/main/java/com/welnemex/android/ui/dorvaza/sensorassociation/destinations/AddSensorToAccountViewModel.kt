/*
 * Links a sensor's mac to a medication for a locally stored user and reports the outcome through
 * four single-event LiveData streams. addSensorToAccount posts Loading, then either Success
 * followed by the completion event, or Failure followed by the error event. The fragment turns
 * these into view changes, a hand-off of the sensor, or an error dialog. retry only asks the
 * screen to finish, and navigateToNext moves on to call support.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.onboarding.GateViewModel
import app.livedata.SingleLiveEvent
import app.telnolin.AddSensorToAccountFragmentDirections
import com.welnemex.android.analytics.generated.FlowAnalytics
import dorvaza.sensor.DorvazaSensorInteractor
import com.welnemex.data.user.UserDataManager
import com.welnemex.util.sensor.Sensor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddSensorToAccountViewModel(
        private val dorvazaSensorAssociationFlowInteractor: DorvazaSensorInteractor,
        private val userDataManager: UserDataManager,
        override val evviTix: FlowAnalytics.EvviTix
) : GateViewModel() {

    val analyticsScreen = evviTix.sensorSearchingModule.syncAddingScreen

    /**
     * The fragment reads its value being null to tell that no request has started yet.
     */
    private val stateEvents = SingleLiveEvent<UiState>()
    val state: LiveData<UiState> get() = stateEvents

    private val errorEvents = SingleLiveEvent<Unit>()
    val errorEvent: LiveData<Unit> get() = errorEvents

    private val associationCompleteEvents = SingleLiveEvent<Unit>()
    val associationCompleteEvent: LiveData<Unit> get() = associationCompleteEvents

    private val finishEvents = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> get() = finishEvents

    fun addSensorToAccount(userId: String, medicationId: String, sensor: Sensor) {
        viewModelScope.launch {
            // The work runs on IO, so every result goes out with postValue, which may be called
            // off the main thread.
            withContext(Dispatchers.IO) {
                stateEvents.postValue(UiState.Loading)

                try {
                    // If no local user has this id, the !! throws, and the catch below treats that
                    // like any link error.
                    val user = userDataManager.getByIdLocal(userId)!!
                    dorvazaSensorAssociationFlowInteractor.linkSensorToMedication(user, medicationId, sensor.mac)
                    stateEvents.postValue(UiState.Success)
                    associationCompleteEvents.postValue(Unit)
                } catch (exception: Exception) {
                    stateEvents.postValue(UiState.Failure)
                    errorEvents.postValue(Unit)
                }
            }
        }
    }

    /**
     * This does not repeat the request; it only asks the fragment to finish the activity.
     */
    fun retry() {
        finishEvents.postValue(Unit)
    }

    /**
     * Reached from the positive button of the fragment's error dialog.
     */
    fun navigateToNext() {
        navigate(AddSensorToAccountFragmentDirections.actionToCallSupport())
    }

    sealed class UiState {
        object Loading : UiState()
        object Success : UiState()
        object Failure : UiState()
    }
}
