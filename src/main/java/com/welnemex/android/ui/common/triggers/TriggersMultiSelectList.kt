/*
 * Renders a lazy vertical list of section headers and checkable trigger rows from
 * TriggersMultiSelectListUiState. Order comes from uiState.listItems and checked state from
 * uiState.selectedTriggers, so the composable keeps no selection of its own. Taps go out through
 * onTriggerClicked, and the caller must supply a new uiState for the change to show.
 */
package com.welnemex.android.ui.common.triggers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics

import com.welnemex.data.event.enums.Trigger
import com.welnemex.resources.compose.PHListHeader
import com.welnemex.resources.compose.PHMultiSelectItem
import com.welnemex.resources.compose.listCollectionInfo
import com.welnemex.resources.compose.listItemCollectionInfo

import app.triggers.TriggerHeader as TriggerHeaderItem
import app.triggers.TriggerItem
import app.triggers.TriggersMultiSelectListUiState

import ui.theme.Theme

@Composable
fun TriggersMultiSelectList(
    modifier: Modifier = Modifier,
    uiState: TriggersMultiSelectListUiState,
    onTriggerClicked: (Trigger, Boolean) -> Unit,
) {
    // Re-read only when uiState changes by equality, so recompositions with an equal state reuse
    // the same list.
    val listItems = remember(uiState) {
        uiState.listItems
    }

    // The reported list size counts headers as well as triggers.
    LazyColumn(
        modifier = modifier
            .padding(
                bottom = Theme.spacing.medium,
            )
            .semantics { collectionInfo = listCollectionInfo(listItems.size) },
        verticalArrangement = Arrangement.spacedBy(Theme.spacing.small),
    ) {
        // index counts headers and triggers together, so each position given to accessibility
        // matches the full mixed list.
        itemsIndexed(listItems) { index, listItem ->
            when (listItem) {
                is TriggerHeaderItem -> {
                    PHListHeader(
                        text = stringResource(listItem.labelResId),
                        iconPainter = painterResource(listItem.iconResId),
                        modifier = Modifier.semantics {
                            collectionItemInfo = listItemCollectionInfo(index)
                        },
                    )
                }

                is TriggerItem -> {
                    val triggerLabel = stringResource(listItem.triggerWithResources.longLabelResId)
                    val isChecked = uiState.selectedTriggers.contains(listItem.triggerWithResources.trigger)

                    // The callback reports the trigger and its isInRecent flag rather than a new
                    // checked value, leaving the caller to decide how selection changes.
                    PHMultiSelectItem(
                        text = triggerLabel,
                        isSelected = isChecked,
                        onSelectedChanged = { onTriggerClicked(listItem.triggerWithResources.trigger, listItem.isInRecent) },
                        modifier = Modifier.semantics {
                            collectionItemInfo = listItemCollectionInfo(index)
                        },
                    )
                }
            }
        }
    }
}
