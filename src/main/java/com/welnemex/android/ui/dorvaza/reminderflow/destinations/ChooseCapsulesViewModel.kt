/*
 * Holds the capsule-count step of the reminder flow. A nullable UiState lives in a StateFlow and
 * is exposed as LiveData. saveExistingCounts seeds that state from the stored medication and the
 * carried counts, updateCount edits it, and submitCount validates it, records analytics and
 * navigates to the day-count step with the capsule count and the kept pending count.
 * saveExistingCounts must run first, because until its coroutine emits, the other two only log an
 * error and leave the state null.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.navigation.reminder.ChooseCapsulesFragmentDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexInteractor
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers
import logging.Logger as Logger2

class ChooseCapsulesViewModel(
  private val selectedPatientId: UserId,
  private val medicationId: MedicationId,
  private val renriVexInteractor: RenriVexInteractor,
  private val analyticsHelper: AnalyticsHelper,
  private val dispatchers: CoroutineDispatchers,
  evviTix: EvviTix
) : NavigationViewModel() {

  data class UiState(
    val medicationName: String,
    val capsuleCount: Int?,
    val isInputError: Boolean
  )

  /**
   * Passed on to the next step's arguments; it stays 0 unless saveExistingCounts receives a
   * positive value.
   */
  private var pendingCount = 0

  val screen = evviTix.setReminderModule.chooseCapsulesScreen

  private val uiStateFlow = MutableStateFlow<UiState?>(null)

  val uiState: LiveData<UiState?> =
    uiStateFlow.asLiveData(CoroutineName("uiState") + dispatchers.background)

  /**
   * Zero or negative input clears the count but leaves isInputError as it was, so an error shown
   * earlier stays until a positive number arrives; for example, 5 gives capsuleCount 5 with the
   * error cleared.
   */
  fun updateCount(count: Int) {
    uiStateFlow.update {
      if (it == null) {
        Logger2.error(IllegalStateException("${UiState::class.simpleName ?: UiState::class.toString()} should not be null"))
        it
      } else if (count > 0) {
        it.copy(capsuleCount = count, isInputError = false)
      } else {
        it.copy(capsuleCount = null)
      }
    }
  }

  fun submitCount() {
    uiStateFlow.update {
      if (it == null) {
        Logger2.error(IllegalStateException("${UiState::class.simpleName ?: UiState::class.toString()} should not be null"))
        it
      } else {
        it.run {
          // Only 2 to 30 inclusive passes; for example, null or 31 just flags the error and the
          // screen stays put.
          if (capsuleCount == null || capsuleCount !in 2..30) {
            copy(isInputError = true)
          } else {
            analyticsHelper.trackTrackProperty(screen.capsulesLeftTrack.createValueProperty(capsuleCount))
            navigate(
              ChooseCapsulesFragmentDirections.actionChooseCapsulesToChooseDays(
                capsuleCount, pendingCount
              )
            )
            copy(isInputError = false)
          }
        }
      }
    }
  }

  fun saveExistingCounts(capsuleCount: Int, pendingCount: Int) {
    // Runs on the background dispatcher because it reads the medication through the interactor
    // before building the first state.
    viewModelScope.launch(CoroutineName("saveExistingCounts") + dispatchers.background) {
      val medicationName = renriVexInteractor.getUserMedication(
        selectedPatientId,
        medicationId
      )?.name ?: ""

      if (pendingCount > 0) {
        this@ChooseCapsulesViewModel.pendingCount = pendingCount
      }

      // A non-positive argument keeps whatever count the state already holds; for example, (0, 3)
      // over a state with 5 emits 5 and stores pending count 3.
      val capsuleCountToSave = if (capsuleCount > 0) {
        capsuleCount
      } else {
        uiStateFlow.value?.capsuleCount
      }
      uiStateFlow.emit(
        UiState(
          medicationName,
          capsuleCountToSave,
          false
        )
      )
    }
  }

  companion object
}
