/*
 * Drives a screen where the user picks how medication reminders arrive (phone notifications and
 * reminder sounds) and then saves that choice. Most of its state lives in the shared TelnoLin
 * flows; the view model adds its own progress/error flow and merges all of them into one UiState
 * LiveData. The toggle handlers write into the shared flows, which makes the merged state re-emit.
 * onNextClicked reads the shared medication and sensor, checks connectivity and shows progress. It
 * then saves on the IO dispatcher and turns the result into navigation, a login event or an error
 * state.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor.SaveReminderTypesResult
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.util.sensor.Sensor
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation6.TakeHomeDirections

class ChooseReminderTypeViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val networkUtils: NetworkUtils,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val dispatchers: CoroutineDispatchers,
    takeHomeFlow: TakeHomeFlow
) : NavigationViewModel() {
    /**
     * One snapshot for the screen to render; each field comes from exactly one of the five
     * combined flows.
     */
    data class UiState(
        val medication: GroupMedication,
        val syncedSensor: Sensor,
        val phoneNotificationsEnabled: Boolean,
        val reminderSoundsEnabled: Boolean,
        val progressErrorState: ProgressErrorState
    )

    val analyticsScreen = takeHomeFlow.scheduleSuccessModule.ReminderTypeScreen()

    /**
     * Starts hidden with both texts null, so the first merged UiState shows neither a spinner nor
     * an error.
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
     * combine emits nothing until each of the five flows has emitted once, then emits again on any
     * change; asLiveData collects only while the LiveData is observed.
     */
    val uiState: LiveData<UiState> =
        combine(
            telnoLinSharedData.medicationFlow,
            telnoLinSharedData.syncedFenraLix,
            telnoLinSharedData.mutablePhoneNotificationsState,
            telnoLinSharedData.mutableReminderSoundsState,
            mutableProgressErrorState
        ) { medication, syncedSensor, phoneNotifications, reminders, progressError ->
            UiState(
                medication,
                syncedSensor,
                phoneNotifications,
                reminders,
                progressError
            )
        }
            .asLiveData()

    /**
     * Posted with postValue from the save coroutine, which may be off the main thread;
     * SingleLiveEvent delivers each message once.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> = mutableDialogMessageEvent

    /**
     * Replaces the whole state rather than merging into it, so texts left out here reset to null
     * and an old message is not kept.
     */
    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        progressTextId: Int? = null,
        errorTextId: Int? = null
    ) {
        mutableProgressErrorState.update {
            ProgressErrorState(
                visibility = visibility,
                progressTextId = progressTextId,
                errorTextId = errorTextId
            )
        }
    }

    fun onNextClicked() {
        // If the medication or sensor is missing, the click logs an exception through Logger.d and
        // returns; nothing is saved and the progress state stays unchanged.
        val medication =
            telnoLinSharedData.medication
                ?: return Logger.d(
                    IllegalStateException("${GroupMedication::class.simpleName ?: GroupMedication::class.toString()} should not be null")
                )
        val syncedSensor =
            telnoLinSharedData.syncedSensor
                ?: return Logger.d(
                    IllegalStateException("${Sensor::class.simpleName ?: Sensor::class.toString()} should not be null")
                )
        // Both toggles are read before the coroutine starts, so flipping a switch during the save
        // does not change what gets sent.
        val phoneNotificationsEnabled = telnoLinSharedData.mutablePhoneNotificationsState.value
        val reminderSoundsEnabled = telnoLinSharedData.mutableReminderSoundsState.value

        // Clears any error from an earlier attempt; when offline, the user is sent to the no-data
        // screen and no save is started.
        postProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN)
        if (!networkUtils.isConnected()) {
            return navigate(TakeHomeDirections.noData())
        }
        postProgressErrorState(
            visibility = ProgressErrorVisibility.PROGRESS,
            progressTextId = R.string.takeHomeTelnoLinChooseReminderSavingText
        )

        // The save runs on the IO dispatcher; each branch below gives back the state to show once
        // the call returns.
        viewModelScope.launch(CoroutineName("onNextClicked") + dispatchers.io) {
            val authenticatedUserId = telnoLinSharedData.authenticatedUserId

            // Disabled reminder sounds force the reminders to be silent
            val progressErrorState = when (telnoLinInteractor.saveReminderTypes(
                authenticatedUserId,
                medication.medicationId,
                syncedSensor,
                !reminderSoundsEnabled,
                phoneNotificationsEnabled
            )) {
                // On success the screen moves to the success instructions and hides progress.
                SaveReminderTypesResult.Success -> {
                    navigate(
                        ChooseReminderTypeFragmentDirections.actionChooseReminderTypeFragmentToTelnoLinSuccessInstructionsFragment()
                    )
                    ProgressErrorState(
                        visibility = ProgressErrorVisibility.HIDDEN,
                        progressTextId = null,
                        errorTextId = null
                    )
                }
                // An authentication failure asks the host to send the user back to login.
                SaveReminderTypesResult.AuthenticationFailure -> {
                    mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    ProgressErrorState(
                        visibility = ProgressErrorVisibility.HIDDEN,
                        progressTextId = null,
                        errorTextId = null
                    )
                }
                // Unmet device security posts the second login-kick message instead of the first.
                SaveReminderTypesResult.DeviceSecurityNotMet -> {
                    mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    ProgressErrorState(
                        visibility = ProgressErrorVisibility.HIDDEN,
                        progressTextId = null,
                        errorTextId = null
                    )
                }
                // A generic failure keeps the user on this screen with a server-communication
                // error, so pressing Next starts a new attempt.
                SaveReminderTypesResult.Failure -> ProgressErrorState(
                    visibility = ProgressErrorVisibility.ERROR,
                    progressTextId = null,
                    errorTextId = R.string.takeHomeErrorCommunicatingWithServer
                )
            }
            // Applied once after the result is handled, so the progress indicator stays visible
            // for the whole save.
            mutableProgressErrorState.update { progressErrorState }
        }
    }

    /**
     * Writes straight into the shared flow; uiState re-emits through combine, and onNextClicked
     * later reads this value.
     */
    fun onNotificationsChanged(enabled: Boolean) {
        telnoLinSharedData
            .mutablePhoneNotificationsState
            .update { enabled }
    }

    /**
     * Stored as "sounds enabled"; onNextClicked inverts it before passing it to saveReminderTypes.
     */
    fun onRemindersChanged(enabled: Boolean) {
        telnoLinSharedData
            .mutableReminderSoundsState
            .update { enabled }
    }
}
