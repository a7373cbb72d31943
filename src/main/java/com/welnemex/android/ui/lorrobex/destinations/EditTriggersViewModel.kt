/*
 * Holds the state of a trigger multi-select screen. The user's selection lives in a state flow,
 * which is combined with the patient's recent triggers into list state and again with a result set
 * that onDoneClicked fills. A caller may seed the selection once while it is empty, toggle
 * entries, then press done to log counts and publish the result. clearResultTriggers resets the
 * result so a later done can publish again.
 */
package com.welnemex.android.ui.lorrobex.destinations

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow.LorroBexModule.EditEventTriggersScreen
import com.welnemex.android.ui.common.triggers.Triggers
import app.triggers.TriggersMultiSelectListUiState
import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.UserId
import com.welnemex.repository.triggers.RecentTriggersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class EditTriggersViewModel(
  lorroBexFlow: LorroBexFlow,
  patientId: UserId,
  recentTriggersRepository: RecentTriggersRepository,
  private val analyticsHelper: AnalyticsHelper,
) : NavigationViewModel() {

  /**
   * Analytics descriptor whose done track is sent from onDoneClicked.
   */
  val editEventTriggersScreen: EditEventTriggersScreen = lorroBexFlow.lorroBexModule.triggersScreen

  /**
   * Each entry keeps whether it was picked from the recents list, for the analytics count.
   */
  private val selectedTriggersState = MutableStateFlow<Set<SelectedTrigger>>(emptySet())

  // Recomputed whenever the recent triggers or the selection change.
  private val triggerMultiSelectListUiState: Flow<TriggersMultiSelectListUiState> = combine(
    recentTriggersRepository.mostRecentTriggersFlow(patientId),
    selectedTriggersState,
  ) { mostRecentTriggers, selected ->
    TriggersMultiSelectListUiState(
      mostRecentTriggers,
      Triggers.allUiTriggers,
      selected.toTriggers(),
    )
  }

  // Set when the user clicks done
  private val resultTriggersState = MutableStateFlow<Set<Trigger>?>(null)  // not saved

  /**
   * A non-null resultTriggers tells collectors that done was pressed.
   */
  val uiState: Flow<UiState> = combine(
    triggerMultiSelectListUiState,
    resultTriggersState,
  ) { triggerUiState, resultTriggers ->
    UiState(
      triggerMultiSelectListUiState = triggerUiState,
      resultTriggers = resultTriggers,
    )
  }

  fun toggleTrigger(trigger: Trigger, selectedFromRecents: Boolean) {
    // Membership is checked by trigger alone, so toggling a selected trigger removes it whatever
    // its recents flag: {A from recents} toggled with A from the full list becomes {}.
    selectedTriggersState.update { selected ->
      if (selected.any { it.trigger == trigger }) {
        selected.filterNot { it.trigger == trigger }.toSet()
      } else {
        selected + SelectedTrigger(trigger, selectedFromRecents)
      }
    }
  }

  // only if this is the first time opening the selector, we can select triggers
  fun selectTriggers(selectedTriggers: Set<Trigger>) {
    // Succeeds only while the selection is empty; after any toggle, this call changes nothing.
    selectedTriggersState.compareAndSet(
      expect = emptySet(),
      update = selectedTriggers.map { SelectedTrigger(it, false) }.toSet(),
    )
  }

  fun onDoneClicked() {
    val selectedTriggers = selectedTriggersState.value

    // Sends the total and the recents count, for example 3 selected with 1 from recents sends (3,
    // 1).
    analyticsHelper.trackTrackProperty(
      editEventTriggersScreen.doneTrack.trackProperty(
        selectedTriggers.size,
        selectedTriggers.count { it.selectedFromRecents },
      ),
    )
    // Set only while null, so a second done before clearResultTriggers keeps the first result but
    // still logs analytics.
    resultTriggersState.compareAndSet(null, selectedTriggers.toTriggers())
  }

  fun clearResultTriggers() {
    resultTriggersState.update { null }
  }

  /**
   * Drops the recents flag; entries for the same trigger would merge.
   */
  private fun Set<SelectedTrigger>.toTriggers(): Set<Trigger> = this.map { it.trigger }.toSet()

  data class UiState(
    val triggerMultiSelectListUiState: TriggersMultiSelectListUiState,
    val resultTriggers: Set<Trigger>?,
  ) {
    companion object {
      val EMPTY = UiState(
        triggerMultiSelectListUiState = TriggersMultiSelectListUiState.EMPTY,
        resultTriggers = null,
      )
    }
  }

  /**
   * Equality includes the flag, which is why toggleTrigger matches by trigger rather than by set
   * membership.
   */
  private data class SelectedTrigger(val trigger: Trigger, val selectedFromRecents: Boolean)
}
