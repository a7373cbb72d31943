/*
 * Backs the medication details screen for one patient's medication. On creation it works out
 * whether the signed-in user may edit this patient's data, then loads the medication through the
 * interactor and publishes a MedicationData snapshot. The click handlers decide what to do from
 * state cached by the latest load: permission, status, editability, name and dosage times. Each
 * handler either navigates to a dialog or emits a navigation message. Confirmation dialogs report
 * back through onDialogResult, which starts the stop, delete or resume flow; each interactor
 * outcome becomes a message screen, a login kick or a value on actionResult.
 */
package com.welnemex.android.ui.medication.details.destinations

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import app.livedata.NavigationViewModel
import app.livedata.ProgressState
import app.livedata.SingleLiveEvent
import logging.Logger as Logger2
import app.medication.navigation.MedicationDetailsFragmentDirections
import app.records2.AlnoNexSettings
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.TabAnalytics.TreatmentsTab
import com.welnemex.android.ui.bottomnav.messages.AddSensorNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EditDurationNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EditScheduleNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.RefillAtCalberelNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ResumeMedicationNavigationMessage
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor.Outcome
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.group.GroupsHelper
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.sensor.SensorMac
import com.welnemex.util.ui.DialogResult
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import medication.MedicationFormatter
import medication.MedicationSchedule
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class MedicationDetailsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val sharingPermission: SharingPermission,
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val medicationDetailsInteractor: MedicationDetailsInteractor,
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val medicationId: MedicationId
) : NavigationViewModel() {

    /**
     * Stays false until the init coroutine resolves it, so any click handled before then takes the
     * permission-failure path. It also makes getPharmacy report AlnoNex.NONE.
     */
    private var hasPermission: Boolean = false

    /**
     * Must be assigned before a handler reaches a STOPPED-status branch, because those branches
     * read resumeMedicationTrack from it; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var medicationDetailsScreen: TreatmentsTab.MedicationDetailsScreen

    /**
     * Must be assigned before any path reaches navigateToPermissionFailure, which tracks its
     * screenProperty first.
     */
    lateinit var permissionErrorScreen: TreatmentsTab.PermissionsErrorScreen

    /**
     * Days from stopping to the end date sent; 0 ends the medication now.
     */
    private val stopOffsetDays = 0L

    /**
     * These four fields are copied from the medication on each successful load and read by the
     * click handlers. If no load has succeeded, the handlers see the defaults: an empty name,
     * ACTIVE status, no dosage times and editable.
     */
    private var medicationName: String = ""
    private var medicationStatus = MedicationStatus.ACTIVE
    private var dosageTimes = emptyList<LocalTime>()
    private var editable = true

    /**
     * Each public property below exposes its source only as read-only LiveData, so only this view
     * model can post values.
     */
    private val navigationMessageSource = SingleLiveEvent<NavigationMessage>()
    val navigationMessageEvent get() = navigationMessageSource as LiveData<NavigationMessage>

    private val uiStateSource = SingleLiveEvent<ProgressState>()
    val uiState get() = uiStateSource as LiveData<ProgressState>

    private val titleSource = SingleLiveEvent<String>()
    val title get() = titleSource as LiveData<String>

    /**
     * Unlike the event sources above, this is a plain MutableLiveData, so it keeps the latest
     * snapshot for any observer that subscribes later.
     */
    private val medicationDataSource = MutableLiveData<MedicationData>()
    val medicationData get() = medicationDataSource as LiveData<MedicationData>

    private val actionResultSource = MutableLiveData<Outcome>()
    val actionResult get() = actionResultSource as LiveData<Outcome>

    /**
     * Permission is resolved before loadData is called, so the first load's pharmacy lookup sees
     * the real permission rather than the false default.
     */
    init {
        // Resolve the sharing permission first, then load the medication details
        viewModelScope.launch(CoroutineName("init") + dispatchers.main) {
            hasPermission = sharingPermission.canEditPatientData(authenticatedUserId, patientId)

            loadData()
        }
    }

    /**
     * Immutable snapshot of what the screen shows. It is rebuilt from scratch on every load rather
     * than patched.
     */
    data class MedicationData(
        val name: String,
        val schedule: MedicationSchedule,
        val status: MedicationStatus,
        val startDate: OffsetDateTime?,
        val endDate: OffsetDateTime?,
        val pharmacy: AlnoNex,
        val supportsSensors: Boolean,
        val sensors: List<SensorData>,
        val type: MedicationType
    ) {
        data class SensorData(
            val sensorMac: SensorMac,
            val lastSyncDate: OffsetDateTime?
        )
    }

    /**
     * Returns the patient's stored pharmacy only if three things hold: the user record exists,
     * this user holds edit permission, and the patient's group is not in
     * MY_PHARMACY_EXCLUDED_GROUPS. When there are no saved settings for patientId.value, it falls
     * back to a default AlnoNexSettings. Every other case yields AlnoNex.NONE.
     */
    private suspend fun getPharmacy(): AlnoNex {
        val user = userRepository.getMedicationDetailsUser(patientId)

        return user?.let {
            if (hasPermission && !GroupsHelper.MY_PHARMACY_EXCLUDED_GROUPS.contains(it.groupName)) {
                (preferenceUtils.alnoNexSettings[patientId.value] ?: AlnoNexSettings()).pharmacy
            } else {
                AlnoNex.NONE
            }
        } ?: AlnoNex.NONE
    }

    /**
     * Can be called again to refresh. Each call launches its own coroutine, and the cached fields
     * and the snapshot are overwritten by whichever load finishes last.
     */
    @MainThread
    fun loadData() {
        viewModelScope.launch(CoroutineName("loadData") + dispatchers.main) {

            // If no medication is found, the coroutine ends quietly: nothing is published and the
            // cached fields keep their previous values.
            val medication = medicationDetailsInteractor.findMedication(patientId, medicationId) ?: return@launch


            medicationName = medication.name
            medicationStatus = medication.status
            // The dosage times are only consulted to tell the stop confirmation dialog whether any
            // exist.
            dosageTimes = medication.garraTix
            // isRemovable drives the editable flag. When it is false, the delete and edit handlers
            // show the contact-support dialog instead.
            editable = medication.isRemovable

            val schedule = MedicationFormatter.scheduleOf(medication)
            // getPharmacy suspends on a repository call, so it runs after the fields above are
            // already updated but before anything is published.
            val pharmacy = getPharmacy()

            val sensors = medication.sensors.map { sensor ->
                MedicationData.SensorData(
                    sensorMac = sensor.mac,
                    lastSyncDate = sensor.lastSyncDate
                )
            }

            // LiveData's value must be set on the main thread; this coroutine was launched on
            // dispatchers.main for that.
            medicationDataSource.value = MedicationData(
                name = medicationName,
                schedule = schedule,
                status = medication.status,
                startDate = medication.medicationStartDate,
                endDate = medication.medicationEndDate,
                pharmacy = pharmacy,
                supportsSensors = medication.supportedSensors.isNotEmpty(),
                sensors = sensors,
                type = medication.type
            )
        }
    }

    /**
     * Hides the progress indicator before navigating, so a spinner shown by a confirm flow is
     * cleared whenever that flow ends with a message.
     */
    private fun navigateToMessage(@StringRes message: Int) {
        uiStateSource.value = ProgressState.Hidden
        navigate(MedicationDetailsFragmentDirections.Actions.actionWithMessageId(message))
    }

    /**
     * The permission-error screen is tracked in analytics before the dialog opens. Only the title
     * varies per action; the body is always the same permission message.
     */
    private fun navigateToPermissionFailure(@StringRes title: Int) {
        uiStateSource.value = ProgressState.Hidden
        analyticsHelper.trackScreenProperty(permissionErrorScreen.screenProperty)
        navigate(MedicationDetailsFragmentDirections.Actions.actionToUpdateFailedDialog(title, R.string.medicationDetailsUpdateFailedPermissionMessage))
    }

    private fun navigateToNoDataDialog() {
        uiStateSource.value = ProgressState.Hidden
        navigate(MedicationDetailsFragmentDirections.Actions.actionNoArguments())
    }

    /**
     * The checks run in a fixed order: permission, then stopped status, then connectivity. For
     * example, a stopped medication without permission shows the permission failure, not the
     * resume prompt.
     */
    @MainThread
    fun onAddSensorsClicked() {
        if (!hasPermission) {
            navigateToPermissionFailure(R.string.medicationDetailsAddSensorsFailedTitle)
        } else if (medicationStatus == MedicationStatus.STOPPED) {
            navigate(MedicationDetailsFragmentDirections.Actions.actionToResumeMedicationConfirmationDialog(medicationDetailsScreen.resumeMedicationTrack.trackProperty))
        } else if (!networkUtils.isConnected()) {
            // This uses the same destination as navigateToNoDataDialog, but without hiding
            // uiState.
            navigate(MedicationDetailsFragmentDirections.Actions.actionNoArguments())
        } else {
            navigationMessageSource.value = AddSensorNavigationMessage(authenticatedUserId, patientId, medicationId)
        }
    }

    /**
     * The progress indicator is shown before the coroutine starts. Only the message, no-data and
     * permission paths hide it again.
     */
    @MainThread
    fun onConfirmDeleteMedication() {
        uiStateSource.value = ProgressState.Visible(R.string.savingChanges)

        viewModelScope.launch(CoroutineName("onConfirmDeleteMedication") + dispatchers.main) {
            val result = medicationDetailsInteractor.deleteMedication(patientId, medicationId)
            when {
                // An Error outcome carries the exception, so it is logged, while the user sees the
                // same server-error message as a ServerError.
                result is Outcome.Error -> {
                    navigateToMessage(R.string.errorCommunicatingWithServer)
                    Logger2.e(result.exception, "Error deleting medication")
                }
                result == Outcome.ServerError -> {
                    navigateToMessage(R.string.errorCommunicatingWithServer)
                }
                // The interactor can refuse the change as LastMedication; the user is then told
                // that at least one medication is required.
                result == Outcome.LastMedication -> {
                    navigateToMessage(R.string.medicationSettingsOneMedicationRequiredMessage)
                }
                result == Outcome.NoData -> {
                    navigateToNoDataDialog()
                }
                // Success and Conflict are both handed to the view through actionResult, which
                // leaves uiState as it was set above. The other outcomes navigate instead.
                result == Outcome.Success || result == Outcome.Conflict -> {
                    actionResultSource.value = result
                }
                // A logged-out outcome sends the user to login instead of showing an error.
                result == Outcome.LoggedOut -> {
                    navigationMessageSource.value = KickUserToLoginNavigationMessage
                }
            }
        }
    }

    /**
     * This is reached from the resume confirmation dialog. It emits the same message as
     * onResumeClicked but skips its connectivity and permission checks.
     */
    @MainThread
    fun onResumeConfirmed() {
        navigationMessageSource.value = ResumeMedicationNavigationMessage(authenticatedUserId, patientId, medicationId)
    }

    /**
     * This uses the same outcome mapping as onConfirmDeleteMedication. The only difference is that
     * the error is logged before navigating.
     */
    @MainThread
    fun onConfirmStopMedication() {
        uiStateSource.value = ProgressState.Visible(R.string.savingChanges)

        viewModelScope.launch(CoroutineName("onConfirmStopMedication") + dispatchers.main) {
            // Example: stopping at 10:00 UTC on the 1st sends an end date of 10:00 UTC on the 1st.
            // The offset is UTC whatever the device zone.
            val stopDate = OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
                .plusDays(stopOffsetDays)

            val result = medicationDetailsInteractor.stopTakingMedication(patientId, medicationId, stopDate)
            when {
                result is Outcome.Error -> {
                    Logger2.e(result.exception, "Error stopping medication")
                    navigateToMessage(R.string.errorCommunicatingWithServer)
                }
                result == Outcome.ServerError -> {
                    navigateToMessage(R.string.errorCommunicatingWithServer)
                }
                result == Outcome.LastMedication -> {
                    navigateToMessage(R.string.medicationSettingsOneMedicationRequiredMessage)
                }
                result == Outcome.NoData -> {
                    navigateToNoDataDialog()
                }
                result == Outcome.Success || result == Outcome.Conflict -> {
                    actionResultSource.value = result
                }
                result == Outcome.LoggedOut -> {
                    navigationMessageSource.value = KickUserToLoginNavigationMessage
                }
            }
        }
    }

    /**
     * Editability is checked first, so a locked medication shows contact support even when offline
     * or without permission. Next comes connectivity, then permission.
     */
    @MainThread
    fun onDeleteMedicationClicked() {
        when {
            !editable -> {
                navigate(
                    MedicationDetailsFragmentDirections.Actions.actionToContactSupportDialog(
                        R.string.lockDownDialogMedicationDeleteTitle,
                        R.string.lockDownDialogMedicationBody,
                        authenticatedUserId.value
                    )
                )
            }
            networkUtils.isConnected().not() -> {
                navigateToNoDataDialog()
            }
            hasPermission.not() -> {
                navigateToPermissionFailure(R.string.medicationDetailsDeleteMedicationFailedTitle)
            }
            else -> {
                navigate(MedicationDetailsFragmentDirections.Actions.actionToDeleteMedicationConfirmationDialog(medicationName))
            }
        }
    }

    /**
     * The gating order matches onAddSensorsClicked; only the failure title and the emitted message
     * differ.
     */
    @MainThread
    fun onUpdateDosageTimesClicked() {
        if (!hasPermission) {
            navigateToPermissionFailure(R.string.medicationDetailsUpdateDosageTimesFailedTitle)
        } else if (medicationStatus == MedicationStatus.STOPPED) {
            navigate(MedicationDetailsFragmentDirections.Actions.actionToResumeMedicationConfirmationDialog(medicationDetailsScreen.resumeMedicationTrack.trackProperty))
        } else if (!networkUtils.isConnected()) {
            navigate(MedicationDetailsFragmentDirections.Actions.actionNoArguments())
        } else {
            navigationMessageSource.value = EditScheduleNavigationMessage(authenticatedUserId, patientId, medicationId)
        }
    }

    /**
     * This is the same permission, stopped, offline gating, ending in the duration editor message.
     */
    @MainThread
    fun onUpdateDurationClicked() {
        if (!hasPermission) {
            navigateToPermissionFailure(R.string.medicationDetailsUpdateDurationFailedTitle)
        } else if (medicationStatus == MedicationStatus.STOPPED) {
            navigate(MedicationDetailsFragmentDirections.Actions.actionToResumeMedicationConfirmationDialog(medicationDetailsScreen.resumeMedicationTrack.trackProperty))
        } else if (!networkUtils.isConnected()) {
            navigate(MedicationDetailsFragmentDirections.Actions.actionNoArguments())
        } else {
            navigationMessageSource.value = EditDurationNavigationMessage(authenticatedUserId, patientId, medicationId)
        }
    }

    /**
     * This is the same gating as the other edit actions, ending in a refill message for this
     * patient.
     */
    @MainThread
    fun onRefillClicked() {
        if (!hasPermission) {
            navigateToPermissionFailure(R.string.medicationDetailsRefillMedicationFailedTitle)
        } else if (medicationStatus == MedicationStatus.STOPPED) {
            navigate(MedicationDetailsFragmentDirections.Actions.actionToResumeMedicationConfirmationDialog(medicationDetailsScreen.resumeMedicationTrack.trackProperty))
        } else if (!networkUtils.isConnected()) {
            navigate(MedicationDetailsFragmentDirections.Actions.actionNoArguments())
        } else {
            // The refill message is keyed by a new UserId holding the patient's value, together
            // with the cached medication name rather than the medication id.
            navigationMessageSource.value = RefillAtCalberelNavigationMessage(UserId(patientId.value), medicationName)
        }
    }

    /**
     * There is no status check here. Connectivity is checked before permission, unlike the edit
     * handlers, so an offline user without permission sees the no-data dialog.
     */
    @MainThread
    fun onResumeClicked() {
        when {
            networkUtils.isConnected().not() -> {
                navigateToNoDataDialog()
            }
            hasPermission.not() -> {
                navigateToPermissionFailure(R.string.medicationDetailsResumeMedicationFailedTitle)
            }
            else -> {
                navigationMessageSource.value = ResumeMedicationNavigationMessage(authenticatedUserId, patientId, medicationId)
            }
        }
    }

    /**
     * Despite its name, this handler opens the stop confirmation dialog. It passes the cached name
     * and whether any dosage times were loaded, and it uses the stop-medication failure title.
     */
    @MainThread
    fun onEditMedicationClicked() {
        when {
            !editable -> {
                navigate(
                    MedicationDetailsFragmentDirections.Actions.actionToContactSupportDialog(
                        R.string.lockDownDialogMedicationEditTitle,
                        R.string.lockDownDialogMedicationBody,
                        authenticatedUserId.value
                    )
                )
            }
            networkUtils.isConnected().not() -> {
                navigateToNoDataDialog()
            }
            hasPermission.not() -> {
                navigateToPermissionFailure(R.string.medicationDetailsStopMedicationFailedTitle)
            }
            else -> {
                navigate(MedicationDetailsFragmentDirections.Actions.actionToStopMedicationConfirmationDialog(medicationName, dosageTimes.isNotEmpty()))
            }
        }
    }

    /**
     * The handler compares the result against the three confirmation outcomes. Any other
     * DialogResult, such as a cancel, matches no branch and is ignored.
     */
    @MainThread
    fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            // A delete confirmation starts the network delete. The progress indicator is shown
            // immediately.
            DeleteMedicationConfirmationDialogFragment.DeleteMedicationConfirmationDialogResult.Delete -> {
                onConfirmDeleteMedication()
            }
            // A stop confirmation sends an end date computed at this moment in UTC.
            StopMedicationConfirmationDialogFragment.StopMedicationConfirmationDialogResult.Stop -> {
                onConfirmStopMedication()
            }
            // A resume confirmation emits the resume navigation message directly.
            ResumeMedicationConfirmationDialogFragment.ResumeConfirmationDialogResult.Resume -> {
                onResumeConfirmed()
            }
        }
    }
}
