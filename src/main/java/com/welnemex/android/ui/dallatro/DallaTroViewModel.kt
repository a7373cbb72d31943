/*
 * Drives a weekly entry screen in which counts are recorded per weekday and time window. On
 * creation it loads existing events into one week model on an IO coroutine, copies them into a
 * second, editable model, switches off windows that have not started yet, and publishes an Edit
 * state. Listener callbacks change counts or the expanded day in the editable model and emit a
 * rebuilt state. Saving passes both models to the save interactor and then posts a finish event.
 * Edits only have days to act on once the load has succeeded, because days missing from either
 * model are left out of the state.
 */
package com.welnemex.android.ui.dallatro

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.livedata.SingleLiveEvent
import app.dallatro.DallaTroListener
import app.dallatro.ZalnoLixSaveInteractor

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.android.ui.dallatro.model.DayModel
import com.welnemex.android.ui.dallatro.model.TimeOfDay
import com.welnemex.android.ui.dallatro.model.WeekModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

import coroutines.CoroutineDispatchers

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class DallaTroViewModel(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val cardId: CardId?,
    startDate: LocalDate,
    endDate: LocalDate,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val loadInteractor: DallaTroLoadInteractor,
    private val saveInteractor: ZalnoLixSaveInteractor
) : ViewModel(),
    DallaTroListener {

    /**
     * Filled by the load interactor and later given to the save interactor as the baseline; the
     * edit callbacks only change updatedWeekModel.
     */
    private val originalWeekModel = WeekModel(startDate, endDate)
    /**
     * Replaced with a copy of the loaded data in publishState; afterwards only the listener
     * callbacks change it.
     */
    private val updatedWeekModel = WeekModel(startDate, endDate)

    /**
     * Values are sent with postValue because they are produced on IO-dispatcher coroutines, not on
     * the main thread.
     */
    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = _navigationMessageEvent

    private val _finishEvent = SingleLiveEvent<Boolean>()
    val finishEvent: LiveData<Boolean> = _finishEvent

    /**
     * Stays Loading unless the load returns Success, since every other outcome only posts
     * navigation or finish events.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        viewModelScope.launch(CoroutineName("DallaTroViewModel.init") + dispatchers.io()) {
            // AuthenticationError and NoEvents both send the user to login. UnknownError shows a
            // long toast and also finishes the screen.
            when (val result = loadInteractor.loadExistingEvents(patientId, medicationId, originalWeekModel)) {
                is DallaTroLoadInteractor.LoadResult.Success -> publishState()
                is DallaTroLoadInteractor.LoadResult.AuthenticationError ->
                    _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                DallaTroLoadInteractor.LoadResult.NoEvents ->
                    _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                DallaTroLoadInteractor.LoadResult.UnknownError -> {
                    _navigationMessageEvent.postValue(ShowToastNavigationMessage(
                        R.string.errorCommunicatingWithServer,
                        ShowToastNavigationMessage.Duration.LONG
                    ))
                    _finishEvent.postValue(true)
                }
            }
        }
    }

    /**
     * Orders days Sunday to Saturday. A day missing from either model's map is dropped, so the
     * list can hold fewer than seven entries. A null argument leaves every day collapsed, and the
     * total is read from the edited model.
     */
    private fun buildLoadedState(expandedDayOfWeek: DayOfWeek?): UiState.Edit {
        val days = listOf(
            DayOfWeek.SUNDAY,
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY
        ).mapNotNull { dayOfWeek ->
            val originalDayModel = originalWeekModel.dayModels[dayOfWeek]
            val updatedDayModel = updatedWeekModel.dayModels[dayOfWeek]
            if (originalDayModel != null && updatedDayModel != null) {
                Day(
                    dayOfWeek = dayOfWeek,
                    isExpanded = dayOfWeek == expandedDayOfWeek,
                    currentDayModel = originalDayModel,
                    userDayModel = updatedDayModel
                )
            } else {
                null
            }
        }
        return UiState.Edit(
            total = updatedWeekModel.totalCount(),
            days = days
        )
    }

    private fun publishState() {
        // Starts the edits from the loaded data; the active flags below are then set only on this
        // copy.
        updatedWeekModel.copyFrom(originalWeekModel)
        // Disable the times not yet reached (uses are entered for the past) and update the current state
        val currentDate = LocalDate.now()
        val currentTime = LocalTime.now()
        updatedWeekModel.dayModels.values.forEach {
            when {
                // Days after today lose every slot. Today loses the slots that start after the
                // current time. Earlier days keep the active flags copied from the loaded model.
                it.date.isAfter(currentDate) ->
                    // Disable the entire day
                    it.windows.values.forEach { t -> t.active = false }
                // A window stays active when its start is not strictly after now. For example, at
                // 14:00 a window starting at 14:00 remains active, while one starting at 15:00 is
                // disabled.
                it.date == currentDate ->
                    it.windows.keys.forEach { time ->
                        // Disable the times to come
                        it.windows[time]?.active = time.start.isAfter(currentTime).not()
                    }
                // else keep it enabled
            }
        }
        // Assigning value is allowed from the IO thread because StateFlow accepts updates from any
        // thread.
        _uiState.value = buildLoadedState(expandedDayOfWeek = null)
    }

    override fun onSaveClicked() {
        viewModelScope.launch(CoroutineName("onDone") + dispatchers.io()) {
            analyticsHelper.trackEventHit(
                category = "weekly_rescue_input",
                fragmentLabel = "weekly_rescue_input",
                action = "click",
                eventLabel = "weekly_rescue_input_click_submit"
            )

            // The timestamp is taken once, so the saved data shares a single logged time.
            val timeLogged = LocalDateTime.now()
            val numberOfEventSaveWorkersScheduled = saveInteractor.saveDallaTro(
                timeLogged,
                patientId,
                medicationId,
                cardId,
                originalWeekModel,
                updatedWeekModel
            )
            // The finish event is posted whatever number comes back, zero included.
            Timber.d("Scheduled %d event save worker", numberOfEventSaveWorkersScheduled)
            _finishEvent.postValue(true)
        }
    }

    override fun onDaySelected(dayOfWeek: DayOfWeek) {
        viewModelScope.launch(CoroutineName("onDayHeaderClicked") + dispatchers.io()) {
            // Works as a toggle. Tapping the expanded day collapses it, while tapping another day
            // expands that day alone. While the state is still Loading, no day counts as expanded,
            // so the tapped day is the one expanded.
            val currentState = uiState.value
            val currentExpandedDay = (currentState as? UiState.Edit)?.days?.firstOrNull { it.isExpanded }
                ?.dayOfWeek
            _uiState.emit(
                buildLoadedState(
                    expandedDayOfWeek = if (currentExpandedDay == dayOfWeek) null else dayOfWeek
                )
            )
        }
    }

    override fun setStartTime(dayOfWeek: DayOfWeek, timeOfDay: TimeOfDay) {
        viewModelScope.launch(CoroutineName("onDaySubtractButtonClicked") + dispatchers.io()) {
            analyticsHelper.trackEventHit(
                category = "weekly_rescue_input",
                fragmentLabel = "weekly_rescue_input",
                action = "click",
                eventLabel = "weekly_rescue_input_click_subtract"
            )
            // Builds a fresh DayModel from the current one and stores it under the same day
            // instead of changing the stored one in place. The lock keeps concurrent taps from
            // overwriting each other's copies. An unknown day or window leaves the model
            // unchanged, but a new state is still emitted.
            synchronized(updatedWeekModel) { updatedWeekModel.dayModels[dayOfWeek]?.let { currentDayModel ->
                val adjustedDayModel = DayModel(currentDayModel.date)
                adjustedDayModel.copyFrom(currentDayModel)
                // Lowers the window's count by one, for example from 2 to 1.
                adjustedDayModel.windows[timeOfDay]?.let { it.count -= 1 }
                updatedWeekModel.dayModels[dayOfWeek] = adjustedDayModel
            } }
            // Keeps the edited day expanded in the new state.
            _uiState.emit(buildLoadedState(expandedDayOfWeek = dayOfWeek))
        }
    }

    override fun setEndTime(dayOfWeek: DayOfWeek, timeOfDay: TimeOfDay) {
        viewModelScope.launch(CoroutineName("onDayAddButtonClicked") + dispatchers.io()) {
            analyticsHelper.trackEventHit(
                category = "weekly_rescue_input",
                fragmentLabel = "weekly_rescue_input",
                action = "click",
                eventLabel = "weekly_rescue_input_click_add"
            )
            // Uses the same locked copy-and-replace pattern as setStartTime, so both callbacks go
            // through one lock.
            synchronized(updatedWeekModel) { updatedWeekModel.dayModels[dayOfWeek]?.let { currentDayModel ->
                val adjustedDayModel = DayModel(currentDayModel.date)
                adjustedDayModel.copyFrom(currentDayModel)
                // Raises the window's count by one, for example from 2 to 3.
                adjustedDayModel.windows[timeOfDay]?.let { it.count += 1 }
                updatedWeekModel.dayModels[dayOfWeek] = adjustedDayModel
            } }
            _uiState.emit(buildLoadedState(expandedDayOfWeek = dayOfWeek))
        }
    }

    /**
     * Pairs the loaded model (currentDayModel) with the user-edited model for one weekday, so the
     * screen can show both.
     */
    data class Day(
        val dayOfWeek: DayOfWeek,
        val isExpanded: Boolean,
        val currentDayModel: DayModel,
        val userDayModel: DayModel
    )

    /**
     * Loading is shown until the load succeeds, and every later update is an Edit state.
     */
    sealed class UiState {
        object Loading : UiState()

        data class Edit(
            val total: Int,
            val days: List<Day>
        ) : UiState()
    }
}
