/*
 * Runs the sensor-picking step of the take-home enrollment flow. On creation it checks
 * connectivity and the stored user, then loads the group's sensors on the IO dispatcher. The
 * sensor rows and a progress/error state are combined into one observable UI state. Failures lead
 * to a no-data screen, to an API error dialog whose retry comes back through onDialogResult, or to
 * a one-shot message that sends the user to login. Picking a sensor stores it in the shared flow
 * data and moves on, the extra "no sensor" row leads to an apology screen, and resetPlanMedication
 * deletes the shared medication using the same error routing.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.TakeHomeDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.repository.group.appmodel.GroupSensor
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.ui.DialogResult
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers

/**
 * Implements DialogResultHandler so the API error dialog can hand its retry result back to
 * onDialogResult.
 */
class PickSensorViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val networkUtils: NetworkUtils,
    private val userRepository: UserRepository,
    private val preferenceUtils: AppPreferenceStorage,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val takeHomeFlow: TakeHomeFlow
) : NavigationViewModel(), DialogResultHandler {

    /**
     * Screen analytics node; onSensorClicked uses its pick-sensor track to record which sensor
     * family was clicked.
     */
    val analyticsScreen = takeHomeFlow.pickSensorModule.pickSensorScreen

    data class UiState(
        val sensorItemList: List<SensorListItem>,
        val progressErrorState: ProgressErrorState
    )

    /**
     * Rows of the sensor list; IDoNotHaveASensorItem is a single shared object that the fetch
     * always appends after the sensors.
     */
    sealed class SensorListItem {
        data class SensorItem(val groupSensor: GroupSensor) : SensorListItem()
        object IDoNotHaveASensorItem : SensorListItem()
    }

    /**
     * Starts empty and is replaced only on a successful fetch, so error paths leave the previous
     * rows in place.
     */
    private val mutableSensorItemList = MutableStateFlow(emptyList<SensorListItem>())
    private val mutableProgressErrorState = MutableStateFlow(ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN))

    /**
     * Both sources are StateFlows with initial values, so the first UiState is an empty list with
     * HIDDEN progress; asLiveData collects only while the LiveData is observed.
     */
    val uiState = combine(mutableSensorItemList, mutableProgressErrorState) { sensorItemList, progressErrorState ->
        UiState(sensorItemList, progressErrorState)
    }.asLiveData()

    /**
     * One-shot events for login redirects; postValue is used because they are raised from
     * IO-dispatcher coroutines.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    init {
        viewModelScope.launch(CoroutineName("fetchSensorListRemote") + dispatchers.io) {
            fetchSensorListRemote()
        }
    }

    /**
     * Carried by the API error dialog; DeletePlanMedication keeps the medication so a retry
     * deletes the same one.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object FetchSensorListRemote : ApiErrorDialogRetryResult()
        data class DeletePlanMedication(val medication: GroupMedication) : ApiErrorDialogRetryResult()
    }

    private fun deletePlanMedication(medication: GroupMedication) {
        // When offline it goes straight to the no-data screen without showing progress or calling
        // the interactor.
        if (!networkUtils.isConnected()) {
            navigate(TakeHomeDirections.noData())
        } else {
            // Progress is set before launching so the spinner shows at once; the update after the
            // when hides it again.
            mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.PROGRESS) }
            viewModelScope.launch(CoroutineName("deletePlanMedication") + dispatchers.io) {
                when (telnoLinInteractor.deletePlanMedication(
                    userId = telnoLinSharedData.authenticatedUserId,
                    medication = medication
                )) {
                    // Authentication failure and unmet device security post two different login
                    // messages.
                    TelnoLinInteractor.DeletePlanMedicationResult.AuthenticationFailure -> {
                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    }
                    TelnoLinInteractor.DeletePlanMedicationResult.DeviceSecurityNotMet -> {
                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                    // On failure the error dialog gets a retry result that routes back through
                    // onDialogResult to this method with the same medication.
                    TelnoLinInteractor.DeletePlanMedicationResult.Failure -> {
                        navigate(
                            TakeHomeDirections.apiError(
                                userId = telnoLinSharedData.authenticatedUserId,
                                takeHomeFlow = takeHomeFlow,
                                retryDialogResult = ApiErrorDialogRetryResult.DeletePlanMedication(medication)
                            )
                        )
                    }
                    is TelnoLinInteractor.DeletePlanMedicationResult.Success -> {
                        // noop
                    }
                }
                // Runs after every branch, including success and the navigation branches, so the
                // spinner never stays visible.
                mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN) }
            }
        }
    }

    /**
     * Suspend entry point used by init and by the retry path in onDialogResult; the actual network
     * call runs in its own launched coroutine.
     */
    private suspend fun fetchSensorListRemote() {
        // Reset to HIDDEN first so an early return below doesn't leave the spinner from an earlier
        // attempt on screen.
        mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN) }
        if (!networkUtils.isConnected()) {
            navigate(TakeHomeDirections.noData())
            return
        } else {
            val authenticatedUser = userRepository.getTakeHomeUser(telnoLinSharedData.authenticatedUserId)
            // A missing stored user is treated like an authentication failure and sends the user
            // to login.
            if (authenticatedUser == null) {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                return
            }

            mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.PROGRESS) }

            // A nested launch, so this function returns before the sensors arrive; the outer
            // coroutine ends right after starting it.
            viewModelScope.launch(CoroutineName("fetchSensorListRemote") + dispatchers.io) {
                when (val result = telnoLinInteractor.getGroupSensors(authenticatedUser.groupId)) {
                    TelnoLinInteractor.GroupSensorsResult.AuthenticationFailure -> {
                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    }
                    TelnoLinInteractor.GroupSensorsResult.DeviceSecurityNotMet -> {
                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                    TelnoLinInteractor.GroupSensorsResult.Failure -> {
                        navigate(
                            TakeHomeDirections.apiError(
                                userId = authenticatedUser.userId,
                                takeHomeFlow = takeHomeFlow,
                                retryDialogResult = ApiErrorDialogRetryResult.FetchSensorListRemote
                            )
                        )
                    }
                    is TelnoLinInteractor.GroupSensorsResult.Success -> {
                        // Sensors are sorted by family name and the "no sensor" row is appended,
                        // e.g. families B, A give [A, B, no-sensor]. sortedBy is stable, so ties
                        // keep the interactor's order. An empty success yields only the "no
                        // sensor" row.
                        mutableSensorItemList.update {
                            result.groupSensors.map { groupSensor ->
                                SensorListItem.SensorItem(groupSensor)
                            }.sortedBy { sensorItem ->
                                sensorItem.groupSensor.family.name
                            } + SensorListItem.IDoNotHaveASensorItem
                        }
                    }
                }
                mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN) }
            }
        }
    }

    /**
     * Other DialogResult types fall through the when and are ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            is ApiErrorDialogRetryResult.FetchSensorListRemote -> {
                // A new coroutine is needed because fetchSensorListRemote suspends and this
                // callback does not.
                viewModelScope.launch(CoroutineName("fetchSensorListRemote") + dispatchers.io) {
                    fetchSensorListRemote()
                }
            }
            is ApiErrorDialogRetryResult.DeletePlanMedication -> {
                deletePlanMedication(dialogResult.medication)
            }
        }
    }

    fun onSensorClicked(selectedSensorListItem: SensorListItem) {
        // Clears any progress or error state before handling the click.
        mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN) }
        when (selectedSensorListItem) {
            is SensorListItem.SensorItem -> {
                // The selection is written to the shared data before navigation is issued, so the
                // shared data already holds it when the next destination opens.
                telnoLinSharedData.selectedSensor = selectedSensorListItem.groupSensor
                // Tracks the click using the sensor family's name.
                analyticsHelper.trackTrackProperty(analyticsScreen.pickSensorTrack.createClickProperty(selectedSensorListItem.groupSensor.family.name))
                val action = PickSensorFragmentDirections.actionPickSensorFragmentToTelnoLinStartFragment()
                navigate(action)
            }
            SensorListItem.IDoNotHaveASensorItem -> {
                // Progress stays visible while the minimum consent age is read on the IO
                // dispatcher for the apology screen.
                mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.PROGRESS) }
                viewModelScope.launch(CoroutineName("onSensorClicked") + dispatchers.io) {
                    val action = PickSensorFragmentDirections.actionPickSensorFragmentToApologyFragment(
                        reason = ApologyFragment.Reason.DoNotHaveASensor,
                        minimumConsentAge = preferenceUtils.getMinimumConsentAge()
                    )
                    navigate(action)
                    // Hidden only after navigate has been called, so the spinner covers the whole
                    // preference read.
                    mutableProgressErrorState.update { ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN) }
                }
            }
        }
    }

    fun resetPlanMedication() {
        // Does nothing when the shared data holds no medication; otherwise it follows
        // deletePlanMedication's connectivity and error handling.
        telnoLinSharedData.medication?.let {
            deletePlanMedication(it)
        }
    }
}
