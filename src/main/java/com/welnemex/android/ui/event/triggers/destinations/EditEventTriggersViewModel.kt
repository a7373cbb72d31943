/*
 * Loads one event on the IO dispatcher, seeds the trigger selection from it, lets the user toggle
 * triggers and writes the new set back through the event repository. Private state flows for the
 * selection, the loaded event, saving, network error and the finish flag are merged with the
 * repository's recent-triggers flow into one UiState stream. The dirty flag compares the loaded
 * event's triggers with the current selection. Saving needs a successfully loaded event, and a
 * successful save also records the triggers as recent and raises the finish flag, which the screen
 * clears through onFinishHandled.
 */
package com.welnemex.android.ui.event.triggers.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.triggers.Triggers
import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.triggers.RecentTriggersRepository
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.livedata.Result2 as DataState
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.nav.discard.DiscardChangesActionProvider
import app.data.result.Result2 as Outcome
import app.data.result.Resource
import app.triggers.TriggersMultiSelectListUiState

class EditEventTriggersViewModel(
    patientId: UserId,
    private val eventId: EventId,
    private val eventRepository: EventRepository,
    private val recentTriggersRepository: RecentTriggersRepository,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
) : NavigationViewModel() {

    /**
     * Used for both loading and saving the event; the recent-triggers flow below reads the same
     * value through patientId.
     */
    private val userId: UserId = patientId
    private val rescueUsageAnalytics =
        OrphanScreenAnalytics.RescueUsageReportEditTriggersOrphanScreen()
    val screenProperty: ScreenProperty.OrphanScreenProperty = rescueUsageAnalytics.screen.screenProperty
    /**
     * Filled with postValue because the load and save coroutines run on dispatchers.io, not the
     * main thread.
     */
    private val navigationMessageMutable = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = navigationMessageMutable

    /**
     * Holds at most one entry per trigger, because setTriggerSelected removes by trigger before it
     * adds. The source flag is only read for the analytics counts in saveEvent.
     */
    private val selectedTriggers: MutableStateFlow<Set<SelectedTrigger>> = MutableStateFlow(setOf())

    /**
     * Emits again whenever the recent triggers or the selection change, and drops the source flag
     * so the list sees plain triggers.
     */
    private val triggerMultiSelectListUiStateFlow: Flow<TriggersMultiSelectListUiState> =
        combine(
            recentTriggersRepository.mostRecentTriggersFlow(patientId),
            selectedTriggers
        ) { mostRecentTriggers, selectedTriggers ->
            TriggersMultiSelectListUiState(
                mostRecentTriggers = mostRecentTriggers,
                availableTriggers = Triggers.allUiTriggers,
                selectedTriggers = selectedTriggers.map { it.trigger }.toSet()
            )
        }

    private val finishActivity = MutableStateFlow(false)
    /**
     * Starts as Loading with no data, so dirty stays false and eventLoading stays true until the
     * load in init finishes.
     */
    private val eventResource = MutableStateFlow<DataState<Event, Unit>>(DataState.Loading(null))
    private val eventSaving = MutableStateFlow(false)
    private val networkError = MutableStateFlow(false)

    /**
     * combine emits nothing until every source has emitted once, so the first UiState waits for
     * the recent-triggers flow; the state flows supply their current values at once.
     */
    val uiState: Flow<UiState> = combine(
        triggerMultiSelectListUiStateFlow,
        finishActivity,
        eventResource,
        eventSaving,
        networkError,
    ) { triggerListUiState, finishActivity, eventResource, eventSaving, networkError ->
        UiState(
            triggerMultiSelectListUiState = triggerListUiState,
            dirty = isDirty(
                eventResource, triggerListUiState.selectedTriggers
            ),
            finishActivity = finishActivity,
            eventLoading = eventResource is DataState.Loading,
            eventSaving = eventSaving,
            networkError = networkError,
        )
    }

    /**
     * Only a successfully loaded event can be dirty, so the close button never prompts while
     * loading or after a failed load.
     */
    private fun isDirty(
        eventResource: DataState<Event, Unit>,
        selectedTriggers: Set<Trigger>
    ): Boolean = when (eventResource) {
        is DataState.Loading -> false
        is DataState.Error -> false
        is DataState.Success -> {
            eventResource.data.triggers != selectedTriggers
        }
    }

    private fun extractTriggers(selectedTriggers: Set<SelectedTrigger>) =
        selectedTriggers.map { it.trigger }.toSet()

    init {
        viewModelScope.launch(CoroutineName("loadEvent") + dispatchers.io) {
            // Runs once when the view model is created; the result decides between a login
            // redirect, an error exit or seeding the selection.
            when (val result = eventRepository.getEventById(userId, eventId)) {
                is Resource.AuthenticationError -> {
                    navigationMessageMutable.postValue(KickUserToLoginNavigationMessage)
                }

                Resource.Loading -> {
                    navigationMessageMutable.postValue(KickUserToLoginNavigationMessage2)
                }

                is Resource.Error -> {
                    Logger.log(result.logLevel, result.cause, "Could not load event")
                    // Keeps any data already held while switching to Error; right after creation
                    // the state is still Loading(null), so the data carried over is null.
                    eventResource.update { value ->
                        when (value) {
                            is DataState.Error -> DataState.Error(error = Unit, data = value.data)
                            is DataState.Loading -> DataState.Error(error = Unit, data = value.data)
                            is DataState.Success -> DataState.Error(error = Unit, data = value.data)
                        }
                    }
                    // Both flags are raised, so the screen is asked to close and to report the
                    // network problem.
                    finishActivity.value = true
                    networkError.value = true
                }

                is Resource.Success -> {
                    eventResource.value = DataState.Success(result.data)
                    // Seeded with the source flag false, so triggers already on the event never
                    // count as recent in the analytics.
                    selectedTriggers.value =
                        result.data.triggers.map { trigger -> SelectedTrigger(trigger, false) }.toSet()
                }
            }
        }
    }

    // Unsaved changes: let the user decide whether to discard them
    private fun navigateToDiscardChanges() {
        navigate(DiscardChangesActionProvider.discardChangesAction())
    }

    fun onCloseClicked() {
        // Reads the flows' current values directly, so the check does not depend on whether anyone
        // is collecting uiState.
        if (isDirty(eventResource.value, extractTriggers(selectedTriggers.value))) {
            navigateToDiscardChanges()
        } else {
            finishActivity.value = true
        }
    }

    fun onFinishRequested() {
        finishActivity.value = true
    }

    fun onSaveClicked() {
        saveEvent()
    }

    fun onFinishHandled() {
        // Clears the flag after the screen has acted on it, so a later emission of uiState does
        // not ask it to close again.
        finishActivity.value = false
    }

    fun onNetworkErrorHandled() {
        networkError.value = false
    }

    fun setTriggerSelected(
        trigger: Trigger,
        selectedFromRecents: Boolean,
    ) {
        // Toggles the trigger: removes it when already selected, otherwise adds it
        selectedTriggers.update { current ->
            if (current.any { selectedTrigger -> selectedTrigger.trigger == trigger }) {
                current.filter { selectedTrigger -> selectedTrigger.trigger != trigger }.toSet()
            } else {
                // The source flag is fixed when the trigger is added; toggling it off and then on
                // from the other list replaces the entry with the new flag.
                current + SelectedTrigger(trigger, selectedFromRecents)
            }
        }
    }

    fun onDoneClicked() {
        saveEvent()
    }

    /**
     * Returns without doing anything unless the event loaded successfully, so taps during loading
     * or after a failed load are ignored.
     */
    private fun saveEvent(): Job = viewModelScope.launch(CoroutineName("saveTriggers") + dispatchers.io) {
        val event = (eventResource.value as? DataState.Success)?.data ?: return@launch
        eventSaving.value = true
        val patientModifiedTriggers = selectedTriggers.value
        val modifiedTriggers = extractTriggers(patientModifiedTriggers)
        val updatedEvent = event.copy(triggers = modifiedTriggers)
        // Tracked before the update call, so it is sent even when the save then fails; for
        // example, three selected triggers with one picked from recents give totalTriggers 3 and
        // recentTriggers 1.
        analyticsHelper.trackTrackProperty(
            rescueUsageAnalytics.screen.doneTrack.buildProperty(
                totalTriggers = patientModifiedTriggers.size,
                recentTriggers = patientModifiedTriggers.count { it.selectedFromRecents },
            ),
        )
        // Every branch clears eventSaving. Only Success raises finishActivity, and Error raises
        // networkError while leaving the screen open.
        when (val result = eventRepository.updateEvent(userId, eventId, updatedEvent)) {
            is Resource.AuthenticationError -> {
                navigationMessageMutable.postValue(KickUserToLoginNavigationMessage)
                eventSaving.value = false
            }

            Resource.Loading -> {
                navigationMessageMutable.postValue(KickUserToLoginNavigationMessage2)
                eventSaving.value = false
            }

            is Resource.Error -> {
                Logger.log(result.logLevel, result.cause, "Could not save event")
                eventSaving.value = false
                networkError.value = true
            }

            is Resource.Success -> {
                // A failure to store the recent triggers is only logged at debug level, and the
                // screen still finishes because the event itself was saved.
                when (val saveTriggerResult =
                    recentTriggersRepository.saveTriggers(userId, modifiedTriggers.toList())) {
                    is Outcome.Error -> Logger.debug(
                        Throwable("Could not save most recently used triggers", saveTriggerResult.cause)
                    )

                    is Outcome.Success -> {
                        // noop
                    }
                }
                finishActivity.value = true
                eventSaving.value = false
            }
        }
    }

    /**
     * One snapshot of everything the screen renders. Each field is rebuilt from its source flow on
     * every emission of uiState.
     */
    data class UiState(
        val triggerMultiSelectListUiState: TriggersMultiSelectListUiState,
        val dirty: Boolean,
        val finishActivity: Boolean,
        val eventLoading: Boolean,
        val eventSaving: Boolean,
        val networkError: Boolean,
    ) {
        companion object {
            /**
             * All flags false and an EMPTY list state.
             */
            val empty = UiState(
                triggerMultiSelectListUiState = TriggersMultiSelectListUiState.EMPTY,
                dirty = false,
                finishActivity = false,
                eventLoading = false,
                eventSaving = false,
                networkError = false,
            )
        }
    }

    /**
     * Pairs a trigger with whether it was picked from the recents list, so saveEvent can count
     * recent picks for analytics.
     */
    private data class SelectedTrigger(
        val trigger: Trigger,
        val selectedFromRecents: Boolean,
    )
}
