/*
 * Draws the symptom options as a vertical list of multi-select rows, one per entry of
 * uiState.itemList, each showing its label resource and selected flag. The screen keeps no state
 * of its own: a click only reports the row's symptom through onSymptomClicked, and the new
 * selection arrives in the next uiState.
 */
package com.welnemex.android.ui.lorrobex.destinations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import com.welnemex.data.event.enums.Symptom
import com.welnemex.resources.compose.PHMultiSelectItem
import com.welnemex.resources.compose.listCollectionInfo
import com.welnemex.resources.compose.listItemCollectionInfo
import ui.theme.Theme
import lorrobex.EditSymptomsViewModel

@Composable
fun EditSymptomsScreen(
        uiState: EditSymptomsViewModel.UiState,
        onSymptomClicked: (Symptom) -> Unit,
) {

    val data = uiState.itemList

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Theme.spacing.medium)
            .semantics { collectionInfo = listCollectionInfo(data.size) },
        verticalArrangement = Arrangement.spacedBy(Theme.spacing.small)
    ) {
        itemsIndexed(items = data) { index, item ->
            val isSelected = item.isSelected
            PHMultiSelectItem(
                text = stringResource(id = item.labelResId),
                isSelected = isSelected,
                onSelectedChanged = { onSymptomClicked(item.symptom) },
                modifier = Modifier.semantics { collectionItemInfo = listItemCollectionInfo(index) }
            )
        }
    }
}
