package com.welnemex.resources.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ui.components.PhListItemDimens
import ui.theme.Theme

/**
 * A clickable list row: an optional leading icon and a title. A row that is both the first and
 * the last one of its card gets the card's rounded corners; rows inside a longer list stay square.
 */
@Composable
fun PHListItem(
    title: String,
    isFirstLastInCard: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null
) {
    val shape = if (isFirstLastInCard) RoundedCornerShape(8.dp) else RectangleShape
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(role = Role.Button, onClick = onClick)
            .defaultMinSize(minHeight = Theme.spacing.rowMinHeight)
            .padding(PhListItemDimens.itemPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Box(
                modifier = Modifier
                    .padding(end = Theme.spacing.medium)
                    .size(Theme.spacing.icon),
                contentAlignment = Alignment.Center
            ) {
                icon()
            }
        }
        Text(text = title, modifier = Modifier.weight(1f), style = Theme.typography.body)
    }
}
