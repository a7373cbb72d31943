/*
 * Runs the dose-time step of a take-home enrollment: the user picks a time, it is checked, and
 * then it is saved before moving on to the reminder-type step. The chosen time is stored in
 * TelnoLinSharedData and copied into a dose-info flow. That flow is combined with the shared
 * medication flow and a progress/error flow into one UiState, which is exposed as LiveData. Picker
 * dialogs and login-kick messages go out through event LiveData, while screen changes use
 * navigate. On Next, an IO coroutine saves the dose time, then gets and accepts the user's quote,
 * then saves a first-sync record; a failure in any step opens an API error screen whose retry
 * result calls onNextClicked again.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Build

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.ui.enrollment.takehome.telnolin.ShowTimePickerDialogMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.DataManager
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.util.ui.DialogResult

import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.TakeHomeDirections

import coroutines.CoroutineDispatchers

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

import org.threeten.bp.LocalTime

import logging.Logger

/**
 * Acts as a DialogResultHandler so that the retry result from the API error screen comes back
 * through onDialogResult.
 */
class ChooseDoseTimeViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val takeHomeFlow: FlowAnalytics.TakeHomeFlow
) : NavigationViewModel(), DialogResultHandler {
    /**
     * The result the API error destination is given to hand back; its single case reruns
     * onNextClicked.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object OnNextClicked : ApiErrorDialogRetryResult()
    }

    /**
     * A null doseTime means no time has been picked yet; doseTimeErrorId is a string resource
     * shown for the field, and null means no error.
     */
    data class DoseInfoState(
        val doseTime: LocalTime? = null,
        @StringRes val doseTimeErrorId: Int? = null,
    )

    /**
     * The screen's full render state; combine builds a new one whenever any of its three sources
     * emits.
     */
    data class UiState(
        val medication: GroupMedication,
        val doseInfoState: DoseInfoState,
        val progressErrorState: ProgressErrorState
    )

    val analyticsScreen = takeHomeFlow.scheduleSuccessModule.doseTimeScreen
    /**
     * Passed with every picker message. It writes the shared data first so that onNextClicked and
     * the next picker see the time, then copies it into the flow; for example, onTimeSet(7, 30)
     * stores 07:30.
     */
    private val doseTimeClickListener = object : ShowTimePickerDialogMessage.OnTimeSetListener {
        override fun onTimeSet(hour: Int, minute: Int) {
            telnoLinSharedData.doseTime = LocalTime.of(hour, minute)
            mutableDoseInfoState.update { it.copy(doseTime = telnoLinSharedData.doseTime) }
        }
    }
    /**
     * Starts hidden with no text ids; it is changed only through postProgressErrorState and the
     * visibility reset at the end of the save coroutine.
     */
    private val mutableProgressErrorState =
        MutableStateFlow(
            ProgressErrorState(
                visibility = ProgressErrorVisibility.HIDDEN,
                progressTextId = null,
                errorTextId = null
            )
        )
    /**
     * Seeded from the shared data, so a time chosen earlier in the flow is shown when this view
     * model is created.
     */
    private val mutableDoseInfoState = MutableStateFlow(DoseInfoState(doseTime = telnoLinSharedData.doseTime))

    /**
     * combine emits only after all three flows have emitted once, so no UiState appears until
     * medicationFlow produces a medication; asLiveData collects while the LiveData has active
     * observers.
     */
    val uiState: LiveData<UiState> =
        combine(
            telnoLinSharedData.medicationFlow,
            mutableDoseInfoState,
            mutableProgressErrorState) { medication, doseInfoState, progressErrorState ->
            UiState(medication = medication, doseInfoState = doseInfoState, progressErrorState = progressErrorState)
        }.asLiveData()

    /**
     * Carries dialog requests to the screen; here the only request is the time picker.
     */
    private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> = mutableDialogMessageEvent

    /**
     * Carries the login-kick messages posted when a save step reports AuthenticationFailure or
     * DeviceSecurityNotMet.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    /**
     * Replaces the whole state instead of copying it, so any text id that is not passed is reset
     * to null.
     */
    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        @StringRes progressTextId: Int? = null,
        @StringRes errorTextId: Int? = null,
    ) {
        mutableProgressErrorState.update {
            ProgressErrorState(visibility, progressTextId, errorTextId)
        }
    }

    /**
     * Only the retry result is acted on; any other DialogResult falls through the when and does
     * nothing.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            is ApiErrorDialogRetryResult.OnNextClicked -> onNextClicked()
        }
    }

    fun onDoseTimeClicked() {
        // The picker opens at 8:00 when no dose time has been chosen yet
        mutableDialogMessageEvent.postValue(
            ShowTimePickerDialogMessage(
                title = R.string.takeHomeEnrollmentChooseDoseTimeDialogTitle,
                initialHourOfDay = telnoLinSharedData.doseTime?.hour ?: 8,
                initialMinute = telnoLinSharedData.doseTime?.minute ?: 0,
                listener = doseTimeClickListener
            )
        )
    }

    /**
     * Checks the input and connectivity first, and only when both pass starts the save chain.
     */
    fun onNextClicked() {
        val medication = telnoLinSharedData.medication
        // A missing medication is only logged; nothing is saved and no state or error is shown.
        if (medication == null) {
            Logger.error(
                IllegalStateException(
                    "${GroupMedication::class.simpleName ?: GroupMedication::class.toString()} should not be null"
                )
            )
        } else {
            val medicationId = medication.medicationId
            // Collects the reasons to stop before saving: no dose time picked, or no network
            // connection.
            var showValidationErrors = false
            postProgressErrorState(ProgressErrorVisibility.HIDDEN)
            val doseTimeError = if (telnoLinSharedData.doseTime == null) {
                showValidationErrors = true
                R.string.takeHomeEnrollmentChooseDoseTimeDoseTimeError
            } else null
            // When offline, this opens the no-data screen and also blocks the save, so control
            // falls to the else branch that updates the field error.
            if (!networkUtils.isConnected()) {
                navigate(TakeHomeDirections.noData())
                showValidationErrors = true
            }
            if (!showValidationErrors && telnoLinSharedData.doseTime != null) {
                val doseTime = telnoLinSharedData.doseTime
                if (doseTime != null) {
                    // Shows progress and clears any earlier field error before the network work
                    // starts.
                    postProgressErrorState(ProgressErrorVisibility.PROGRESS)
                    mutableDoseInfoState.update { it.copy(doseTimeErrorId = null) }
                    // Runs on the IO dispatcher, which is why events use postValue here and not
                    // setValue.
                    viewModelScope.launch(CoroutineName("onNextClicked") + dispatchers.io) {
                        // Any result other than Success ends the chain at this step, with either a
                        // login kick or the API error screen.
                        when (telnoLinInteractor.saveDoseTime(
                            telnoLinSharedData.authenticatedUserId,
                            medicationId,
                            doseTime
                        )) {
                            TelnoLinInteractor.SaveUserInfoResult.Success -> {
                                // Reached only after the dose time is saved; this step returns the
                                // same SaveUserInfoResult cases as the dose-time save.
                                when (telnoLinInteractor.getAndAcceptUsersQuote(telnoLinSharedData.authenticatedUserId)) {
                                    TelnoLinInteractor.SaveUserInfoResult.Success -> {
                                        val uniqueDeviceId = preferenceUtils.appInstallDeviceId
                                        // Builds a device description in the form
                                        // "android:<manufacturer>:<model>" and takes the SDK level
                                        // as a decimal string.
                                        val deviceType = "android:${Build.MANUFACTURER}:${Build.MODEL}"
                                        val returnSDKVersion = "${Build.VERSION.SDK_INT}"
                                        // On success this only logs and then falls through to the
                                        // reminder-type navigation; on failure it opens the error
                                        // screen and leaves the coroutine.
                                        when (telnoLinInteractor.saveFirstSync(
                                            DataManager.TransmitDevice(
                                                uniqueDeviceId,
                                                "7.15.0",
                                                deviceType,
                                                returnSDKVersion
                                            )
                                        )
                                        ) {
                                            TelnoLinInteractor.SaveFirstSyncResult.Success -> {
                                                Logger.info("First sync saved!")
                                            }
                                            TelnoLinInteractor.SaveFirstSyncResult.Failure -> {
                                                navigate(
                                                    TakeHomeDirections.apiError(
                                                        userId = telnoLinSharedData.authenticatedUserId,
                                                        takeHomeFlow = takeHomeFlow,
                                                        retryDialogResult = ApiErrorDialogRetryResult.OnNextClicked
                                                    )
                                                )
                                                postProgressErrorState(ProgressErrorVisibility.HIDDEN)
                                                // Leaving here skips the final visibility reset,
                                                // which is why progress is hidden just before this
                                                // line.
                                                return@launch
                                            }
                                        }
                                        // Reached only when the dose-time save, the quote step and
                                        // the first sync have all succeeded.
                                        navigate(
                                            ChooseDoseTimeFragmentDirections
                                                .actionChooseDoseTimeFragmentToChooseReminderTypeFragment()
                                        )
                                    }
                                    TelnoLinInteractor.SaveUserInfoResult.AuthenticationFailure -> {
                                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                                    }
                                    TelnoLinInteractor.SaveUserInfoResult.DeviceSecurityNotMet -> {
                                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                                    }
                                    TelnoLinInteractor.SaveUserInfoResult.Failure -> {
                                        navigate(
                                            TakeHomeDirections.apiError(
                                                userId = telnoLinSharedData.authenticatedUserId,
                                                takeHomeFlow = takeHomeFlow,
                                                retryDialogResult = ApiErrorDialogRetryResult.OnNextClicked
                                            )
                                        )
                                    }
                                }
                            }
                            TelnoLinInteractor.SaveUserInfoResult.AuthenticationFailure -> {
                                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                            }
                            TelnoLinInteractor.SaveUserInfoResult.DeviceSecurityNotMet -> {
                                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                            }
                            TelnoLinInteractor.SaveUserInfoResult.Failure -> {
                                navigate(
                                    TakeHomeDirections.apiError(
                                        userId = telnoLinSharedData.authenticatedUserId,
                                        takeHomeFlow = takeHomeFlow,
                                        retryDialogResult = ApiErrorDialogRetryResult.OnNextClicked
                                    )
                                )
                            }
                        }
                        // Runs after every branch except the first-sync failure; it hides progress
                        // and copies the state, so the stored text ids are kept.
                        mutableProgressErrorState.update { it.copy(visibility = ProgressErrorVisibility.HIDDEN) }
                    }
                }
            } else {
                // Reached when no time is picked or the device is offline. With a time set but no
                // network, doseTimeError is null, so this clears any error that was shown.
                mutableDoseInfoState.update { it.copy(doseTimeErrorId = doseTimeError) }
            }
        }
    }
}
