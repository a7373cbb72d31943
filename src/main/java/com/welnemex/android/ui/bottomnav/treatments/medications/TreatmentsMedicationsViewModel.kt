/*
 * Shows the selected patient's medications as LiveData and turns taps on that list into one-shot
 * navigation or dialog events. A private state flow, navigationTarget, works as a load-state
 * marker: it is combined with the patient's medications so the screen sees Loading, Error or
 * Success. onRefreshMedications drives that marker: Close while a refresh runs, then Dismiss on
 * success or Reset on error. Authentication failures post a login navigation message instead.
 * medicationsScreen must be assigned before any event reaches onMedicationsEvent, because every
 * branch reads it for analytics.
 */
package com.welnemex.android.ui.bottomnav.treatments.medications

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.result.Resource
import app.dialog.ActivityNavigator
import app.dialog.AlertDialogNavigator
import app.livedata.NavigationTarget
import app.livedata.NavigationViewModel
import app.livedata.Result2 as Resource2
import app.livedata.SingleLiveEvent
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.android.ui.bottomnav.messages.AddMedicationNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity
import com.welnemex.android.ui.medication.details.MedicationDetailsActivity
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import medication.MedicationTileInfo
import medication.MedicationsEvent
import ui.extensions.logLevel
import timber.log.Timber

class TreatmentsMedicationsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val patientsHelper: PatientsHelper,
    private val sharingPermission: SharingPermission,
    private val medicationsLoadInteractor: MedicationsLoadInteractor,
    private val authenticatedUserId: UserId
) : NavigationViewModel() {

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, so the owner
     * must set it before forwarding user events.
     */
    lateinit var medicationsScreen: TabAnalytics.TreatmentsTab.MedicationsScreen

    /**
     * Starts as Dismiss, so the first emissions are a Success with the loaded medications and no
     * refresh is needed to show data.
     */
    private val navigationTarget = MutableStateFlow<NavigationTarget>(NavigationTarget.Dismiss)

    /**
     * SingleLiveEvent delivers each message once, and postValue is used because the values are
     * posted from io-dispatcher coroutines as well as the caller's thread.
     */
    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage> = _navigationMessageEvent

    private val _dialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> = _dialogMessageEvent

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val medicationsResource = getMedicationsResourceFlow().asLiveData()

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getMedicationsResourceFlow(): Flow<Resource2<List<MedicationTileInfo>, Int>> {
        // No list is emitted until a patient is selected, because null selections are dropped.
        val selectedPatientFlow = patientsHelper.selectedPatientFlow.filterNotNull()
        // flatMapLatest cancels the previous patient's medication flow when the selection changes,
        // so stale data from the old patient is not emitted.
        val medicationsFlow = selectedPatientFlow.flatMapLatest { medicationsLoadInteractor.getMedications(it) }
        // combine waits for one value from each flow and then re-emits whenever either changes;
        // under Close or Reset the medication list is dropped and replaced by an empty list.
        return navigationTarget.combine(medicationsFlow) { target, medications ->
            when (target) {
                NavigationTarget.Close -> Resource2.Loading(data = emptyList())
                NavigationTarget.Reset -> {
                    Resource2.Error(
                        R.string.bottomNavHomeScreenErrorLoadingData,
                        data = emptyList()
                    )
                }
                // Copies each loaded medication and its sensors into tile models field by field.
                NavigationTarget.Dismiss -> Resource2.Success(medications.map { medicationData ->
                    MedicationTileInfo(
                        medicationId = medicationData.medicationId,
                        medicationName = medicationData.medicationName,
                        medicationSchedule = medicationData.medicationSchedule,
                        status = medicationData.status,
                        sensors = medicationData.sensors.map { sensorData ->
                            MedicationTileInfo.SensorTileInfo(
                                sensorMac = sensorData.sensorMac,
                                sensorModel = sensorData.sensorModel,
                                reminderChimesState = sensorData.reminderChimesState
                            )
                        }
                    )
                })
            }
        }
    }

    fun onMedicationsEvent(medicationsEvent: MedicationsEvent) {
        // With no selected patient, every event is ignored, including its analytics tracking.
        val selectedPatientId = patientsHelper.selectedPatientId ?: return
        when (medicationsEvent) {
            is MedicationsEvent.MedicationSelected -> {
                analyticsHelper.trackTrackProperty(medicationsScreen.medicationDetailsTrack.trackProperty)
                // The patient id is captured when the event arrives, so the later navigation uses
                // that patient even if the selection changes before it runs.
                _navigationMessageEvent.postValue(object : NavigationMessage.SimpleNavigationMessage() {
                    override fun navigate(activity: Activity) {
                        MedicationDetailsActivity.start(
                            activity,
                            authenticatedUserId,
                            selectedPatientId,
                            medicationsEvent.medicationId
                        )
                    }
                })
            }
            is MedicationsEvent.SensorSelected -> {
                analyticsHelper.trackTrackProperty(medicationsScreen.deviceDetailsTrack.trackProperty)
                _navigationMessageEvent.postValue(object : NavigationMessage.SimpleNavigationMessage() {
                    override fun navigate(activity: Activity) {
                        SensorDetailsActivity.start(
                            activity,
                            authenticatedUserId,
                            selectedPatientId,
                            medicationsEvent.sensorMac
                        )
                    }
                })
            }
            MedicationsEvent.AddMedication -> {
                onAddMedicationEvent(selectedPatientId)
            }
        }
    }

    /**
     * Handles the Add Medication event and displays a dialog if the user doesn't have permission to edit data for the selected patient.
     */
    private fun onAddMedicationEvent(selectedPatientId: UserId) {
        // Tracked before the permission check, so the event is recorded even when the user is then
        // shown the denial dialog.
        analyticsHelper.trackTrackProperty(medicationsScreen.addMedicationTrack.trackProperty)
        // The permission check runs on the io dispatcher, so its results are posted rather than
        // set.
        viewModelScope.launch(CoroutineName("onAddMedicationEvent") + dispatchers.io()) {
            val canUserEditCurrentPatientData =
                sharingPermission.canEditPatientData(
                    authenticatedUserId = authenticatedUserId,
                    patientUserId = selectedPatientId
                )
            // A user without edit rights for this patient gets an alert dialog instead of the
            // add-medication screen.
            if (!canUserEditCurrentPatientData) {
                _dialogMessageEvent.postValue(
                    AlertDialogNavigator(
                        titleId = R.string.treatmentsMedicationAddSensorsFailedTitle,
                        messageId = R.string.treatmentsMedicationUpdateFailedPermissionMessage
                    )
                )
            } else {
                _navigationMessageEvent.postValue(AddMedicationNavigationMessage(authenticatedUserId, selectedPatientId))
            }
        }
    }

    fun onRefreshMedications() {
        // Close immediately makes the combined flow emit Loading with an empty list while the
        // refresh runs.
        navigationTarget.value = NavigationTarget.Close

        viewModelScope.launch(CoroutineName("onRefreshMedications") + dispatchers.io()) {
            // The marker is only moved on Success or Error; after AuthenticationError or Loading
            // it stays at Close, so the list keeps showing Loading.
            when (val response = medicationsLoadInteractor.refreshMedications()) {
                is Resource.Success -> {
                    navigationTarget.value = NavigationTarget.Dismiss
                }
                is Resource.AuthenticationError -> {
                    _navigationMessageEvent.postValue(
                        KickUserToLoginNavigationMessage
                    )
                }
                Resource.Loading -> {
                    _navigationMessageEvent.postValue(
                        KickUserToLoginNavigationMessage2
                    )
                }
                is Resource.Error -> {
                    // The log level is taken from the response through the logLevel extension.
                    Timber.log(response.logLevel, response.cause, "Could not load medications")
                    // Reset makes the combined flow emit an Error with the loading-failure string
                    // and an empty list until a later refresh succeeds.
                    navigationTarget.value = NavigationTarget.Reset
                }
            }
        }
    }
}
