/*
 * Renders the trigger-editing screen from a view-model UI state: while the event loads or saves it
 * shows a centered spinner with a politely announced status text, otherwise the multi-select
 * trigger list. Each click, with its Boolean, goes straight to the caller.
 */
package com.welnemex.android.ui.event.triggers.destinations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.triggers.TriggersMultiSelectList
import com.welnemex.data.event.enums.Trigger

@Composable
fun EditEventTriggersScreen(
    uiState: EditEventTriggersViewModel.UiState,
    onTriggerClicked: (Trigger, Boolean) -> Unit) {

    // Loading is checked before saving, so if both flags are true the loading text wins; the list
    // appears only when both are false.
    when {
        uiState.eventLoading -> ProgressIndicator(stringResource(R.string.loading))
        uiState.eventSaving -> ProgressIndicator(stringResource(R.string.savingChanges))
        else -> {
            // No selection is kept here, so a click shows only once the caller supplies a new
            // uiState.
            TriggersMultiSelectList(
                    modifier = Modifier.fillMaxWidth(),
                    uiState = uiState.triggerMultiSelectListUiState,
                    onTriggerClicked = onTriggerClicked
            )
        }
    }
}

@Composable
private fun ProgressIndicator(text: String) {
    Column(modifier = Modifier
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Indeterminate spinner: it shows activity without any progress value.
        CircularProgressIndicator()
        Text(
                text = text,
                modifier = Modifier
                        .semantics {
                            // announce the progress text to accessibility services
                            liveRegion = LiveRegionMode.Polite
                        }
        )
    }
}
