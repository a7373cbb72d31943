/*
 * Drives the find-inhaler screen by combining the shared medication flow with a local
 * progress/error state into UiState LiveData, and by turning clicks into analytics, navigation or
 * one-shot navigation messages. The main path, onIHaveMyInhalerClicked, reads the medication and
 * synced sensor from TelnoLinSharedData and checks connectivity. It then calls addPlanMedication
 * on the IO dispatcher and maps each SaveUserInfoResult to a destination. On Failure it opens an
 * API error dialog that carries OnIHaveMyInhalerClicked as its retry result. When that result
 * comes back through onDialogResult, the same method runs again.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow.PickInhalerModule.FindInhalerScreen
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor.SaveUserInfoResult
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation6.TakeHomeDirections

class FindInhalerViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val networkUtils: NetworkUtils,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatchers: CoroutineDispatchers,
    private val takeHomeFlow: TakeHomeFlow
) : NavigationViewModel(), DialogResultHandler {

    /**
     * This is used here for click tracking and is read by the fragment for its screen analytics
     * property.
     */
    val analyticsScreen: FindInhalerScreen = takeHomeFlow.pickInhalerModule.findInhalerScreen

    /**
     * This value is handed to the API error dialog and returned through onDialogResult, which
     * makes retrying the save a round trip through navigation.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object OnIHaveMyInhalerClicked : ApiErrorDialogRetryResult()
    }

    private val mutableProgressErrorState = MutableStateFlow(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
    /**
     * combine emits only after both flows have emitted once, so no UiState exists until
     * medicationFlow produces a value. asLiveData collects only while the LiveData has active
     * observers.
     */
    val uiState: LiveData<UiState> = combine(
        telnoLinSharedData.medicationFlow,
        mutableProgressErrorState
    ) { medication, progressErrorState ->
        UiState(medication, progressErrorState)
    }.asLiveData()
    data class UiState(val medication: GroupMedication, val progressErrorState: ProgressErrorState)

    private val mutableNavigationMessageEvent = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = mutableNavigationMessageEvent

    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent

    /**
     * This when is a statement, so any other DialogResult is silently ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            is ApiErrorDialogRetryResult.OnIHaveMyInhalerClicked -> onIHaveMyInhalerClicked()
        }
    }

    /**
     * The property is tracked before navigating, so the event is recorded even if navigation does
     * not complete.
     */
    fun onHaveNotFilledPrescriptionYetClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.rxNotFilledTrack.flowTrackProperty)
        navigate(FindInhalerFragmentDirections.actionFindInhalerFragmentToNoPrescriptionFragment())
    }

    fun onIHaveMyInhalerClicked() {
        val medication = telnoLinSharedData.medication
        val syncedSensor = telnoLinSharedData.syncedSensor
        // Missing shared data is logged and the click is dropped without touching the progress
        // state or navigating.
        if (medication == null) {
            Logger.d(IllegalStateException("${GroupMedication::class.simpleName ?: GroupMedication::class.toString()} should not be null"))
            return
        }
        if (syncedSensor == null) {
            Logger.d(IllegalStateException("${Sensor::class.simpleName ?: Sensor::class.toString()} should not be null"))
            return
        }
        // The state is reset before the connectivity check, so an offline click also clears any
        // earlier progress or error display.
        mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.HIDDEN)
        if (!networkUtils.isConnected()) {
            navigate(TakeHomeDirections.noData())
            return
        }
        mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.PROGRESS)
        // The name labels the coroutine in debugging output, and dispatchers.io keeps the network
        // save off the main thread.
        val handler = CoroutineName("onIHaveMyInhalerClicked") + dispatchers.io
        viewModelScope.launch(handler) {
            val saveUserInfoResult = telnoLinInteractor.addPlanMedication(
                telnoLinSharedData.authenticatedUserId,
                medication.medicationId,
                syncedSensor.mac
            )
            when (saveUserInfoResult) {
                SaveUserInfoResult.Success -> navigate(FindInhalerFragmentDirections.actionFindInhalerFragmentToAttachNewInhalerFragment())
                // postValue is required here because this block runs on the IO dispatcher, and
                // LiveData.setValue must be called on the main thread.
                SaveUserInfoResult.AuthenticationFailure -> mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                SaveUserInfoResult.DeviceSecurityNotMet -> mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                SaveUserInfoResult.Failure -> navigate(TakeHomeDirections.apiError(telnoLinSharedData.authenticatedUserId, takeHomeFlow,
                    ApiErrorDialogRetryResult.OnIHaveMyInhalerClicked))
            }
            // MutableStateFlow.value may be set from any thread. This line hides the spinner after
            // each of the four handled outcomes.
            mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.HIDDEN)
        }
    }
}
