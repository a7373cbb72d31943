package ui.components

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Colors of the selectable list items: lineColor tints the selection icon of a selected item,
 * backgroundColor fills a selected (and an expanded) item.
 */
@Immutable
class PhListItemColors(
    val lineColor: Color,
    val backgroundColor: Color,
    val rightArrowColor: Color
) {
    @Composable
    fun selectedBackgroundColor(): State<Color> = rememberUpdatedState(backgroundColor)

    // An unselected item keeps the surrounding content color for its icon.
    @Composable
    fun contentColor(selected: Boolean): State<Color> =
        rememberUpdatedState(if (selected) lineColor else LocalContentColor.current)

    @Composable
    fun backgroundColor(expanded: Boolean): State<Color> =
        rememberUpdatedState(if (expanded) backgroundColor else Color.Transparent)
}
