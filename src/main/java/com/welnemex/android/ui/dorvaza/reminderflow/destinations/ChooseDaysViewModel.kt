/*
 * Holds the state of a screen where the user enters how many days a reminder covers. It checks
 * that number against a ceiling derived from a capsule count, and on success records an analytics
 * property and navigates onward with both counts. The state starts as null, and saveExistingCounts
 * must create it first; until then updateDayCount and submitDayCount only log.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.navigation.reminder.ChooseDaysFragmentDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers
import logging.Logger

class ChooseDaysViewModel(
    private val analytics: AnalyticsHelper,
    private val dispatchers: CoroutineDispatchers,
    evviTix: EvviTix
) : NavigationViewModel() {

    /**
     * Set only by saveExistingCounts when it gets a positive value. Until then it is 0, so
     * computeMaxDays gives -1 and the range 1..-1 accepts no entry.
     */
    private var capsuleCount: Int = 0

    val reminderDaysScreen = evviTix.setReminderModule.reminderDaysScreen
    private val uiStateFlow = MutableStateFlow<ChooseDaysUiState?>(null)
    val uiState: LiveData<ChooseDaysUiState?> = uiStateFlow.asLiveData(dispatchers.io + CoroutineName("uiState"))

    fun submitDayCount() = uiStateFlow.update { uiState ->
        if (uiState == null) {
            Logger.d(IllegalStateException("${ChooseDaysUiState::class.java.simpleName} should not be null"))
            uiState
        } else {
            val min = 1
            val max = computeMaxDays(capsuleCount)
            val enteredCount = uiState.dayCount

            // A null entry (a non-positive value from updateDayCount) or an out-of-range entry
            // only sets the error flag. For example, with 10 capsules the range is 1..9, so 9
            // passes and 12 is flagged.
            if (enteredCount == null || enteredCount !in min..max) {
                uiState.copy(isInputError = true)
            } else {
                analytics.trackTrackProperty(reminderDaysScreen.reminderDaysTrack.createValueProperty(enteredCount))
                navigate(ChooseDaysFragmentDirections.actionChooseDaysToAcceptReminder(capsuleCount, enteredCount))
                uiState.copy(isInputError = false)
            }
        }
    }

    fun updateDayCount(count: Int) {
        uiStateFlow.update { uiState ->
            uiState?.copy(dayCount = if (count > 0) count else null) ?: run {
                Logger.d(IllegalStateException("${ChooseDaysUiState::class.java.simpleName} should not be null"))
                uiState
            }
        }
    }

    fun saveExistingCounts(capsules: Int, days: Int) {
        // This runs asynchronously, so uiState becomes non-null only after this coroutine emits.
        viewModelScope.launch(dispatchers.io + CoroutineName("saveExistingCounts")) {

            val maxCount = if (capsules > 0) {
                capsuleCount = capsules
                computeMaxDays(capsules)
            } else null

            // Non-positive days keep any day count already in the state, and the new state always
            // clears the error flag.
            val dayCount = if (days > 0) days else uiStateFlow.value?.dayCount

            uiStateFlow.emit(ChooseDaysUiState(maxCount, dayCount, false))
        }

    }

    private fun computeMaxDays(capsules: Int?): Int {
        // The ceiling is one day fewer than the capsule count, capped at 14: 10 capsules give 9
        // and 30 give 14, while null counts as 2 and gives 1.
        return minOf((capsules ?: 2) - 1, 14)
    }

    data class ChooseDaysUiState constructor(
        val maxReminderDays: Int?,
        val dayCount: Int?,
        val isInputError: Boolean
    ) {
        override fun toString(): String =
            "UiState(maxReminderDays=$maxReminderDays, dayCount=$dayCount, isInputError=$isInputError)"
    }

}
