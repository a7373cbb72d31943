/*
 * Fills the screen with the trigger multi-select list, built from the list part of the UI state.
 * It passes each tap, with its trigger and checked flag, to onTriggerClicked.
 */
package com.welnemex.android.ui.lorrobex.destinations

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welnemex.android.ui.common.triggers.TriggersMultiSelectList
import com.welnemex.data.event.enums.Trigger

@Composable
fun EditTriggersScreen(
    uiState: EditTriggersViewModel.UiState,
    onTriggerClicked: (trigger: Trigger, isChecked: Boolean) -> Unit
) {
    TriggersMultiSelectList(
        modifier = Modifier.fillMaxSize(),
        uiState = uiState.triggerMultiSelectListUiState,
        onTriggerClicked = onTriggerClicked
    )
}
