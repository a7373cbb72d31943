/*
 * Supplies the done screen's state and its navigation home. On creation it looks up the selected
 * patient's medication on the IO dispatcher and publishes the medication's name with a sensor
 * model as a single state. Until that emits, uiState holds null.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.navigation.reminder.DoneFragmentDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexInteractor
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers

internal class DoneViewModel(
    selectedPatientId: UserId,
    medicationId: MedicationId,
    renriVexInteractor: RenriVexInteractor,
    dispatchers: CoroutineDispatchers,
    evviTix: EvviTix
) : NavigationViewModel() {

    val confirmedScreen = evviTix.setReminderModule.reminderConfirmedScreen
    private val uiStateFlow = MutableStateFlow<DoneUiState?>(null)
    val uiState: LiveData<DoneUiState?> = uiStateFlow.asLiveData(dispatchers.io + CoroutineName("uiState"))

    init {
        viewModelScope.launch(dispatchers.io + CoroutineName("doneInit")) {
            val user = renriVexInteractor.getUserMedication(
                selectedPatientId,
                medicationId
            )
            // A missing medication yields an empty name, and the sensor model is always DOLPHIN
            // here rather than taken from the lookup.
            uiStateFlow.emit(DoneUiState(user?.name ?: "", SensorModel.DOLPHIN))
        }
    }

    /**
     * Navigation goes through NavigationViewModel's navigate and is triggered by the fragment's
     * done button.
     */
    fun onDoneClicked() = navigate(DoneFragmentDirections.actionDoneToHome())

    data class DoneUiState constructor(
        val medicationName: String,
        val sensorModel: SensorModel
    ) {
        // The custom toString labels the class UiState instead of DoneUiState.
        override fun toString(): String =
            "UiState(medicationName=$medicationName, sensorModel=$sensorModel)"
    }
}
