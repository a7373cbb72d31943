/*
 * Edits the start date and duration of one medication in a patient's plan and saves them through
 * PlanRepository. onMedicationDataUpdated loads a MedicationData into the mutable medicationData
 * and currentDurationInDays, filling in a missing start date that later date arithmetic reads. The
 * click handlers post dialog messages whose callbacks feed onMedDurationSelected and
 * onMedStartDateSelected, and these push changes into the UiState flow. onDoneButtonClicked may
 * ask for confirmation before running the caller's action, and patchMedicationDuration sends the
 * period and reports the outcome through durationPatchState, finishEvent and
 * navigationMessageEvent.
 */
package com.welnemex.android.ui.common.medication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import app.data.result.Resource
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class MedicationDurationViewModel(
    private val networkUtils: NetworkUtils,
    private val userRepository: UserRepository,
    private val planRepository: PlanRepository,
    private val medicationLoadInteractor: MedicationLoadInteractor,
    private val dispatchers: CoroutineDispatchers,
    editMedicationFlow: FlowAnalytics.EditMedicationFlow
) : NavigationViewModel() {

    val analyticsScreen: FlowAnalytics.EditMedicationFlow.EditMedicationModule.SetDurationScreen =
        editMedicationFlow.module.setDurationScreen

    /**
     * Whole days from start to end, where zero means the medication has no end date;
     * onMedDurationSelected keeps medicationEndDate in step with it.
     */
    var currentDurationInDays = 0
    /**
     * Replaced by reference in onMedicationDataUpdated, and its fields are then changed in place,
     * so the caller's instance sees every later edit.
     */
    var medicationData: MedicationData = MedicationData()

    /**
     * One-shot dialog requests, posted with postValue because most callers run on the io
     * dispatcher.
     */
    private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> get() = mutableDialogMessageEvent

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> get() = mutableUiState.asLiveData()

    private val mutableDurationPatchState =
        MutableLiveData<PlanDataApiResult>()

    /**
     * The default startDate is taken once, at the moment a UiState is constructed.
     */
    data class UiState(
        val shouldShowDuration: Boolean = true,
        val shouldShowConfirmationPrompt: Boolean = true,
        val startDate: OffsetDateTime = OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC),
        val durationInDays: Int = 0
    )

    /**
     * Outcomes of patchMedicationDuration; InProgress carries the string resource to show while
     * saving.
     */
    sealed class PlanDataApiResult {
        class InProgress(val progressTextResId: Int = R.string.savingChanges) : PlanDataApiResult()
        object NoNetworkError : PlanDataApiResult()

        object Success : PlanDataApiResult()
        object Failure : PlanDataApiResult()
    }

    val durationPatchState: LiveData<PlanDataApiResult>
        get() = mutableDurationPatchState

    private val mutableNavigationMessageEvent =
        SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()

    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> =
        mutableNavigationMessageEvent

    private val mutableFinishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> = mutableFinishEvent

    /**
     * Loads the user on the io dispatcher and looks up its first MISSED_DOSE notification setting.
     * When no setting exists, push is off or garraTix is empty, confirmAction runs straight away
     * on that io thread; otherwise the dialog takes confirmAction as its positive action. A null
     * user only logs a warning, and the action never runs.
     */
    fun onDoneButtonClicked(patientId: UserId, confirmAction: (() -> Unit)?) {
        viewModelScope.launch(
            CoroutineName("onDoneButtonClicked")
                    + dispatchers.io
        ) {
            val user = userRepository.getAddSensorUser(patientId)
            if (user != null) {
                val doseReminderSetting = user.notifications.firstOrNull {
                    it.notificationType == NotificationType.MISSED_DOSE
                }

                // Ask for confirmation when missed-dose push reminders are on and dose times are set
                if (doseReminderSetting != null
                    && doseReminderSetting.push
                    && medicationData.garraTix.isNotEmpty()
                ) {
                    mutableDialogMessageEvent.postValue(
                        ConfirmationDialogMessage(
                            R.string.medDurationConfirmScheduleDialogTitle,
                            R.string.medDurationConfirmScheduleDialogMessage,
                            R.string.medDurationConfirmScheduleDialogPositiveActionTitle,
                            confirmAction,
                            R.string.cancel
                        )
                    )
                } else {
                    confirmAction?.invoke()
                }
            } else {
                Logger.warn("Couldn't set duration, User not found")
            }
        }
    }

    /**
     * The current duration is passed to the dialog as its preselected value, and the choice comes
     * back through onMedDurationSelected.
     */
    fun onMedDurationClicked() {
        mutableDialogMessageEvent.postValue(
            SelectMedicationDurationDialogMessage(
                R.string.chooseYourMedDurationDialogTitle,
                currentDurationInDays
            ) { onMedDurationSelected(it) }
        )
    }

    /**
     * The parameter shadows the property, hence this. For example, a 1 March start with 30 days
     * gives a 31 March end, and 0 clears the end date.
     */
    fun onMedDurationSelected(currentDurationInDays: Int) {
        this.currentDurationInDays = currentDurationInDays
        medicationData.medicationEndDate =
            if (currentDurationInDays == 0) null
            else medicationData.medicationStartDate.plusDays(currentDurationInDays.toLong())

        mutableUiState.update {
            it.copy(durationInDays = currentDurationInDays)
        }
    }

    /**
     * The picker's millis are read as a UTC instant, so 0 becomes 1970-01-01T00:00Z. The end date
     * is not moved here; patchMedicationDuration realigns it before saving.
     */
    fun onMedStartDateSelected(millis: Long) {
        medicationData.medicationStartDate =
            OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)

        mutableUiState.update {
            it.copy(startDate = medicationData.medicationStartDate)
        }
    }

    /**
     * Seeds the screen from medData; with resetToDefault the start becomes now and the duration
     * becomes open-ended, whatever medData held.
     */
    fun onMedicationDataUpdated(medData: MedicationData, resetToDefault: Boolean = false) {
        medicationData = medData
        if (medicationData.medicationStartDate == null) {
            medicationData.medicationStartDate =
                OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
        }

        // The day count is truncated to whole days. For example, a 1 March 10:00 start and a 31
        // March 09:00 end gives 29. This is computed before the reset below, which clears the end
        // date and sets the duration back to zero.
        currentDurationInDays = if (medicationData.medicationEndDate != null) {
            medicationData.medicationStartDate
                .until(medicationData.medicationEndDate, ChronoUnit.DAYS).toInt()
        } else
            0

        if (resetToDefault) {
            medicationData.medicationStartDate =
                OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
            medicationData.medicationEndDate = null
            currentDurationInDays = 0
        }

        // Both flags follow whether garraTix has entries, and the state is rebuilt from
        // medicationData after any reset.
        mutableUiState.update {
            it.copy(
                shouldShowDuration = medicationData.garraTix.isNotEmpty(),
                shouldShowConfirmationPrompt = medicationData.garraTix.isNotEmpty(),
                startDate = medicationData.medicationStartDate,
                durationInDays = currentDurationInDays
            )
        }
    }

    /**
     * Passes the user's creation date, as a local date, to the date picker, whose result flows
     * into onMedStartDateSelected; an unknown patient only logs a warning and no dialog appears.
     */
    fun onStartDateClicked(patientId: UserId) {
        viewModelScope.launch(
            CoroutineName("onStartDateClicked")
                    + dispatchers.io
        ) {
            userRepository.getAddSensorUser(patientId)?.apply {
                mutableDialogMessageEvent.postValue(
                    DatePickerDialogMessage(createdDate.toLocalDate()) {
                        onMedStartDateSelected(it)
                    }
                )
            }
                ?: Logger.warn("Patiend with Id $patientId not found when editing start-date!")
        }
    }

    fun patchMedicationDuration(authenticatedUserId: UserId, patientId: UserId) {
        // InProgress is posted before the connectivity check, so the no-network path replaces it
        // at once without launching a coroutine.
        mutableDurationPatchState.postValue(PlanDataApiResult.InProgress())
        if (!networkUtils.isConnected()) {
            mutableDurationPatchState.postValue(PlanDataApiResult.NoNetworkError)
        } else {
            viewModelScope.launch(dispatchers.io) {
                    // A missing user ends the coroutine with Failure before any plan medication is
                    // looked up.
                    val user = userRepository.getAddSensorUser(patientId)
                    if (user == null) {
                        Logger.error("Could not save medication duration, user is null")
                        mutableDurationPatchState.postValue(PlanDataApiResult.Failure)
                        return@launch
                    }
                    // Only the first plan medication with the same medicationCode is patched; when
                    // none match, the run block below reports Failure.
                    user.planMedications.find {
                            it.medicationCode == medicationData.medicationCode
                        }?.let { userPlanMedication ->

                            // Recompute the end date when it no longer matches the start date plus the chosen duration
                            if (medicationData.medicationEndDate != null &&
                                medicationData.medicationStartDate.plusDays(currentDurationInDays.toLong()) != medicationData.medicationEndDate) {

                                // For example, a 1 March start, a 10-day duration and a stored 15
                                // March end become an 11 March end; a null end date stays null and
                                // is saved as open-ended.
                                medicationData.medicationEndDate =
                                    medicationData.medicationStartDate.plusDays(currentDurationInDays.toLong())
                            }

                            // Resource.Loading and Resource.AuthenticationError take the same
                            // path, posting the login navigation message and finishing without
                            // changing durationPatchState.
                            when (val result =
                                planRepository.patchPlanMedicationEffectivePeriod(
                                    patientId,
                                    userPlanMedication,
                                    medicationData.medicationStartDate,
                                    medicationData.medicationEndDate
                                )) {
                                is Resource.Success -> {
                                    // The user data is refreshed (force = true) and medications
                                    // reloaded before the screen is told to finish, so the
                                    // reloaded list includes the new period.
                                    medicationLoadInteractor.loadMedications(
                                        authenticatedUserId,
                                        patientId,
                                        true
                                    )
                                    // finishEvent is posted before Success, both after the reload
                                    // has returned.
                                    mutableFinishEvent.postValue(Unit)
                                    mutableDurationPatchState.postValue(PlanDataApiResult.Success)
                                }
                                is Resource.Loading -> {
                                    mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                                    mutableFinishEvent.postValue(Unit)
                                }
                                is Resource.AuthenticationError -> {
                                    mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                                    mutableFinishEvent.postValue(Unit)
                                }
                                is Resource.Error -> {
                                    // The error cause is logged and Failure is posted; the screen
                                    // stays open with the edited values kept in medicationData.
                                    Logger.error(result.cause, "Could not save medication duration")
                                    mutableDurationPatchState.postValue(PlanDataApiResult.Failure)
                                }
                            }
                        } ?: run {
                        Logger.error("Could not save medication duration, user medication is null")
                        mutableDurationPatchState.postValue(PlanDataApiResult.Failure)
                    }
            }
        }
    }
}
