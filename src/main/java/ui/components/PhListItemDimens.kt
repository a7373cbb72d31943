package ui.components

import androidx.compose.ui.unit.dp

/**
 * Inner padding of a list item row.
 */
object PhListItemDimens {
    val itemPadding = 16.dp
}
