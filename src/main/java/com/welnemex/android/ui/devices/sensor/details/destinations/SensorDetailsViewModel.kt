/*
 * View model for a sensor details screen. It turns the patient's observed sensor record into
 * display state and routes taps to navigation actions or navigation messages, including a
 * confirm-then-delete flow. Records from observeSensor pass through filterNotNull and a map, which
 * caches the record in sensorInfo and builds a SensorData for sensorDataLive. The tap handlers
 * read that cached record, so most of them do nothing until a first record has been collected.
 * Deletion runs in order: onDeletePressed opens the confirmation dialog, its result comes back
 * through onDialogResult, and handleDeleteSensorResult performs the delete and publishes the
 * outcome.
 */
package com.welnemex.android.ui.devices.sensor.details.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.TabAnalytics.TreatmentsTab
import com.welnemex.android.ui.bottomnav.messages.FindMyInhalerNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenSensorBasicsNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenDraraTorFlowNavigationMessage
import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.android.ui.devices.sensor.RemindersState
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel
import com.welnemex.android.ui.devices.sensor.details.SensorDetailsInteractor
import com.welnemex.android.ui.devices.sensor.details.SensorDetailsInteractor.DeleteResult
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import com.welnemex.util.ui.DialogResult

import app.navargs.SensorDetailsFragmentDirections

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.livedata.NavigationViewModel
import app.livedata.ProgressState
import app.livedata.SingleLiveEvent

import org.threeten.bp.OffsetDateTime

import medication2.UserMedicationSensor2

import medication.MedicationFormatter
import medication.MedicationSchedule

import app.sensor.reminder.ReminderChimesMapper

import coroutines.CoroutineDispatchers

import logging.Logger as Logger2

/**
 * authenticatedUserId is the signed-in user and patientId is the owner of the sensor; permission
 * checks pass both, so the two may differ.
 */
class SensorDetailsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val networkUtils: NetworkUtils,
    private val sharingPermission: SharingPermission,
    private val analyticsHelper: AnalyticsHelper,

    private val sensorDetailsInteractor: SensorDetailsInteractor,
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    val sensorMac: SensorMac,
) : NavigationViewModel() {
    /**
     * Latest non-null record, written only inside the flow's map; asLiveData collects only while
     * sensorDataLive has an active observer, so this stays null until the screen observes it.
     */
    private var sensorInfo: UserMedicationSensor2? = null

    /**
     * Both must be assigned before the permissions-error, offline or delete-error paths run, or
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var permissionsErrorScreen: TreatmentsTab.PermissionsErrorScreen
    lateinit var deviceDetailsScreen: TreatmentsTab.DeviceDetailsScreen

    /**
     * Overwritten on every emission by the mapper; it keeps NONE until a record arrives.
     */
    private var remindersState = RemindersState.NONE

    private val navigationMessages = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = navigationMessages

    private val mutableEvents = SingleLiveEvent<ProgressState>()
    val events: LiveData<ProgressState> = mutableEvents

    /**
     * Carries the MAC only after a successful delete, telling observers the sensor is gone.
     */
    private val mutableSensorMac = SingleLiveEvent<SensorMac>()
    val sensorMacLive: LiveData<SensorMac> = mutableSensorMac

    val sensorDataLive = createSensorDataFlow().asLiveData()

    /**
     * Null emissions are dropped, so the cached record only ever moves from one real record to the
     * next.
     */
    private fun createSensorDataFlow(): Flow<SensorData> =
            sensorDetailsInteractor.observeSensor(patientId, sensorMac)
                .filterNotNull()
                .map { info ->
                    sensorInfo = info
                    val medication = info.medication

                    // The schedule may be null, and SensorData carries it as nullable rather than
                    // failing.
                    val medicationSchedule: MedicationSchedule? =
                            MedicationFormatter.createSchedule(
                                    medication.garraTix,
                                    medication.formFactor,
                                    medication.puffs,
                            )

                    remindersState = ReminderChimesMapper.remindersStateForSensor(info)

                    // Example: a model that supports reminders with a non-empty garraTix and
                    // isSensorChimeOff true gives OFF; with an empty garraTix it gives NONE
                    // whatever the chime flag says.
                    val reminderChimesState =
                            if (info.sensorModel.supportsReminders && medication.garraTix.isNotEmpty()) {
                                if (info.isSensorChimeOff) ReminderChimesState.OFF else ReminderChimesState.ON
                            } else {
                                ReminderChimesState.NONE
                            }

                    // Only detachable models show the sensor basics entry.
                    val sensorBasicsState = if (info.sensorModel.isDetachable) {
                        SensorBasicsState.VISIBLE
                    } else {
                        SensorBasicsState.HIDDEN
                    }

                    SensorData(
                            sensorModel = info.sensorModel,
                            lastSyncDate = info.lastSyncDate,
                            medicationName = medication.name,
                            medicationSchedule = medicationSchedule,
                            remindersState = remindersState,
                            reminderChimesState = reminderChimesState,
                            sensorBasicsState = sensorBasicsState,
                    )
                }

    /**
     * Only the Delete variant acts; any other confirmation result is ignored and shows no
     * progress.
     */
    private fun handleDeleteSensorResult(result: DeleteConfirmationDialogFragment.DeleteConfirmationDialogResult) {
        if (result is DeleteConfirmationDialogFragment.DeleteConfirmationDialogResult.Delete) {
            mutableEvents.value = ProgressState.Visible()
            viewModelScope.launch(CoroutineName("deleteSensor") + dispatchers.main) {
                // The early return skips the final hide, so progress must be hidden here too or
                // the spinner would stay up.
                val info = sensorInfo ?: run {
                    mutableEvents.value = ProgressState.Hidden
                    return@launch
                }
                when (val deleteResult = sensorDetailsInteractor.deleteSensor(
                        patientId,
                        info.medication.medicationId,
                        sensorMac
                )) {
                    // Success only publishes the MAC; no navigation message is sent.
                    DeleteResult.Success -> {
                        mutableSensorMac.value = sensorMac
                    }
                    is DeleteResult.AuthenticationFailure -> {
                        // An authentication failure logs its cause and sends
                        // KickUserToLoginNavigationMessage, while Unavailable sends
                        // KickUserToLoginNavigationMessage2 without logging.
                        Logger2.e(deleteResult.cause, "Could not delete sensor: $sensorMac")
                        navigationMessages.value = KickUserToLoginNavigationMessage
                    }
                    DeleteResult.Unavailable -> {
                        navigationMessages.value = KickUserToLoginNavigationMessage2
                    }
                    is DeleteResult.Error -> {
                        Logger2.e(deleteResult.cause, "Could not delete sensor: $sensorMac")
                        // Needs deviceDetailsScreen to be set, then opens the failure dialog with
                        // the delete-failed message.
                        analyticsHelper.trackTrackProperty(deviceDetailsScreen.unlinkSensorErrorTrack.trackProperty)
                        navigateToDeleteError(R.string.sensorDetailsDeleteFailedMessage)
                    }
                }
                // Reached after every branch of the when, so progress is hidden whatever the
                // outcome.
                mutableEvents.value = ProgressState.Hidden
            }
        }
    }

    /**
     * The title is always the delete-failed title; only the message varies.
     */
    private fun navigateToDeleteError(@StringRes errorMessage: Int) = navigate(
            SensorDetailsFragmentDirections.actionToUpdateFailedDialogFragment(
                    R.string.sensorDetailsDeleteFailedTitle,
                    errorMessage
            )
    )

    /**
     * Tracks the permissions-error screen before navigating; the caller picks the title and the
     * body is always the permission message.
     */
    private fun navigateToPermissionsError(@StringRes errorTitle: Int) {
        analyticsHelper.trackScreenProperty(permissionsErrorScreen.screenProperty)
        navigate(
                SensorDetailsFragmentDirections.actionToUpdateFailedDialogFragment(
                        errorTitle,
                        R.string.sensorDetailsUpdateFailedPermissionMessage
                )
        )
    }

    /**
     * Does nothing if no record is cached. The when takes the first matching case, so a user
     * without edit rights who is also offline sees the permissions dialog, not the no-internet
     * dialog.
     */
    fun onDeletePressed() {
        viewModelScope.launch(CoroutineName("onDeletePressed") + dispatchers.main) {
            val info = sensorInfo ?: return@launch
            when {
                !sharingPermission.canEditPatientData(authenticatedUserId, patientId) -> {
                    navigateToPermissionsError(R.string.sensorDetailsDeleteFailedTitle)
                }
                // A sensor that cannot be removed opens a contact-support dialog, passing the raw
                // value of the signed-in user's id.
                !info.isRemovable -> {
                    navigate(
                            SensorDetailsFragmentDirections.actionToContactSupportDialogFragment(
                                    R.string.lockDownDialogSensorTitle,
                                    R.string.lockDownDialogSensorBody,
                                    authenticatedUserId.value
                            )
                    )
                }
                // When offline, the analytics event is sent and the no-internet dialog opens
                // instead of the delete confirmation.
                !networkUtils.isConnected() -> {
                    analyticsHelper.trackTrackProperty(deviceDetailsScreen.unlinkSensorNetworkConnectionTrack.trackProperty)
                    navigate(SensorDetailsFragmentDirections.noInternetDialog())
                }
                else -> {
                    // The dialog's answer returns through onDialogResult, which forwards it to
                    // handleDeleteSensorResult.
                    navigate(
                            SensorDetailsFragmentDirections.actionToDeleteConfirmationDialogFragment(
                                    sensorMac,
                                    info.medication.name
                            )
                    )
                }
            }
        }
    }

    /**
     * A no-op until a record is cached.
     */
    fun onFindMyInhalerPressed() {
        sensorInfo?.let { sensorInfo ->
            val model = sensorDetailsInteractor.toFindMyInhalerModel(sensorInfo)
            navigationMessages.value = FindMyInhalerNavigationMessage(model)
        }
    }

    /**
     * Sends the same message type as onSensorBasicsPressed; only the start destination differs.
     */
    fun onSilentModePressed() {
        sensorInfo?.let {
            navigationMessages.value =
                    OpenSensorBasicsNavigationMessage(
                            patientId,
                            it.medication.medicationId,
                            sensorMac,
                            SensorBasicsFlowViewModel.StartDestination.SILENT_MODE
                    )
        }
    }

    /**
     * Permission is checked before the cached record, so a user without rights sees the error even
     * before any record arrives; with rights but no record, nothing happens.
     */
    fun onRemindersPressed() {
        viewModelScope.launch(CoroutineName("onRemindersPressed") + dispatchers.main) {
            when {
                !sharingPermission.canEditPatientData(authenticatedUserId, patientId) ->
                    navigateToPermissionsError(R.string.sensorDetailsUpdateRemindersFailedTitle)
                else -> sensorInfo?.let {
                    navigate(
                            SensorDetailsFragmentDirections.actionToSensorConfigActivity(
                                    patientId,
                                    it.medication.medicationId,
                                    sensorMac
                            )
                    )
                }
            }
        }
    }

    fun onSensorBasicsPressed() {
        sensorInfo?.let {
            navigationMessages.value =
                    OpenSensorBasicsNavigationMessage(
                            patientId,
                            it.medication.medicationId,
                            sensorMac,
                            SensorBasicsFlowViewModel.StartDestination.SENSOR_BASICS
                    )
        }
    }

    /**
     * Needs no cached record, so it works before the first emission.
     */
    fun onSharingPressed() {
        navigationMessages.value = OpenDraraTorFlowNavigationMessage(
                patientId,
                authenticatedUserId,
                sensorMac
        )
    }

    /**
     * Only delete-confirmation results are handled; any other DialogResult falls through silently.
     */
    fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            is DeleteConfirmationDialogFragment.DeleteConfirmationDialogResult -> {
                handleDeleteSensorResult(dialogResult)
            }
        }
    }

    enum class SensorBasicsState {
        VISIBLE,
        HIDDEN
    }

    /**
     * Immutable snapshot built once per emission of the sensor flow.
     */
    data class SensorData(
            val sensorModel: SensorModel,
            val lastSyncDate: OffsetDateTime?,
            val medicationName: String,
            val medicationSchedule: MedicationSchedule?,
            val remindersState: RemindersState,
            val reminderChimesState: ReminderChimesState,
            val sensorBasicsState: SensorBasicsState,
    )
}
