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
import com.welnemex.resources.compose.newListItemState
import com.welnemex.resources.compose.newListState
import com.welnemex.resources.compose.phMultiSelectItem
import ui.theme.Theme
import lorrobex.EditSymptomsViewModel

@Composable
fun EditSymptomsScreen(
        uiState: EditSymptomsViewModel.UiState,
        onSymptomClicked: (Symptom) -> Unit,
) {

    val data = uiState.items

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Theme.paddings.listVertical)
            .semantics { collectionInfo = newListState(data.size) },
        verticalArrangement = Arrangement.spacedBy(Theme.paddings.default)
    ) {
        itemsIndexed(items = data) { index, item ->
            val isSelected = item.isSelected
            phMultiSelectItem(
                title = stringResource(id = item.labelResId),
                isSelected = isSelected,
                onCheckedChange = { onSymptomClicked(item.symptom) },
                modifier = Modifier.semantics { collectionItemInfo = newListItemState(index) }
            )
        }
    }
}
