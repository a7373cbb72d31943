/*
 * Draws a stateless screen for choosing triggers, with a top bar holding back and done actions
 * above a multi-select trigger list. All data comes in through uiState, and every user action goes
 * out through the callbacks. The caller therefore owns the selection, the saving and the
 * navigation.
 */
package com.welnemex.android.ui.settings.profile.fenlezo

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.triggers.TriggersMultiSelectList
import com.welnemex.data.event.enums.Trigger
import com.welnemex.resources.compose.ActionTextButton

/**
 * Nothing is remembered here, so a tapped trigger appears selected only once the caller supplies a
 * new uiState with that selection.
 */
@Composable
fun InputFenleZoScreen(
    uiState: InputFenleZoViewModel.UiState,
    onTriggerClicked: (Trigger) -> Unit,
    onDoneClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.inputFenleZoScreenTitle)) },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        // A null contentDescription gives the back icon no label for accessibility
                        // services to read.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    ActionTextButton(
                        text = stringResource(R.string.inputFenleZoScreenDoneButton),
                        onClick = onDoneClicked,
                    )
                },
                backgroundColor = MaterialTheme.colors.surface,
            )
        },
    ) { scaffoldPadding ->
        Surface(
            modifier = Modifier.padding(scaffoldPadding),
        ) {
            // The list's click callback passes two arguments; only the trigger is forwarded and
            // the second is dropped, so the caller decides the new selection from the trigger
            // alone.
            TriggersMultiSelectList(
                uiState = uiState.triggerMultiSelectListUiState,
                onTriggerClicked = { trigger, _ -> onTriggerClicked(trigger) },
            )
        }
    }
}
