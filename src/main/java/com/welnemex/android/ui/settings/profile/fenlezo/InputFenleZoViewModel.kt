/*
 * Keeps the set of selected triggers and turns it into UI state for the trigger screen. Toggles
 * edit the set, and uiState combines it with a finish flag, so a change to either emits a new
 * state. On done, the selection is saved, the optional card is linked and the finish flag is
 * raised; resetFinishActivity clears the flag again.
 */
package com.welnemex.android.ui.settings.profile.fenlezo

import app.livedata.NavigationViewModel
import app.triggers.TriggersMultiSelectListUiState
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.common.triggers.Triggers
import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class InputFenleZoViewModel(
    private val analyticsHelper: AnalyticsHelper,
    private val scheduler: TriggerRepository,
    private val patientId: UserId,
    private val cardId: CardId?,
) : NavigationViewModel() {
    /**
     * finishActivity acts as a one-time signal that stays true until resetFinishActivity is
     * called.
     */
    data class UiState(
        val triggerMultiSelectListUiState: TriggersMultiSelectListUiState,
        val finishActivity: Boolean,
    ) {
        companion object {
            val defaultState = UiState(
                triggerMultiSelectListUiState = TriggersMultiSelectListUiState.EMPTY,
                finishActivity = false,
            )
        }
    }

    interface TriggerRepository {
        fun linkCard(patientId: UserId, cardId: CardId)
        fun saveTriggers(patientId: UserId, triggers: List<Trigger>)
    }

    private val selectedTriggers = MutableStateFlow(emptySet<Trigger>())

    private val finishRequested = MutableStateFlow(false)

    /**
     * The recent list is always empty and the full trigger list is always offered, so only the
     * selection and the finish flag vary.
     */
    val uiState: Flow<UiState> =
        combine(selectedTriggers, finishRequested) { triggers, finishActivity ->
            UiState(
                triggerMultiSelectListUiState = TriggersMultiSelectListUiState(
                    mostRecentTriggers = emptyList(),
                    availableTriggers = Triggers.allUiTriggers,
                    selectedTriggers = triggers,
                ),
                finishActivity = finishActivity,
            )
        }

    fun onDoneClicked() {
        val triggers = selectedTriggers.value

        analyticsHelper.trackEventHit(
            category = "known_triggers",
            fragmentLabel = "known_triggers",
            action = "click",
            eventLabel = "known_triggers_click_submit",
        )

        // An empty selection is still saved, as an empty list.
        scheduler.saveTriggers(patientId, triggers.toList())

        // Link the card to the patient when one was given
        val card = cardId
        if (card != null) {
            scheduler.linkCard(patientId, card)
        }

        // The flag is set last, so the screen is told to finish only after the save and link calls
        // have returned.
        finishRequested.value = true
    }

    fun toggleTrigger(trigger: Trigger) {
        // Example: with selection {A}, toggling A gives {} and toggling B gives {A, B}.
        selectedTriggers.update { triggers ->
            if (triggers.contains(trigger)) triggers - trigger else triggers + trigger
        }
    }

    fun resetFinishActivity() {
        finishRequested.value = false
    }
}
