/*
 * Renders TileRows as PHRows stacked in a rounded, elevated Surface, with dividers between them.
 * The single-row overload wraps its row in a list and delegates to the list version.
 */
package com.welnemex.resources.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ui.tile.TileRow

@Composable
fun PHTile(
    modifier: Modifier = Modifier,
    row: TileRow
){
    PHTile(modifier, listOf(row))
}

@Composable
fun PHTile(
    modifier: Modifier = Modifier,
    rows: List<TileRow>
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp
    ) {
        Column {
            rows.forEachIndexed { index, row ->
                val clickableModifier = when (row.onClick) {
                    null -> Modifier
                    else -> Modifier.clickable(role = Role.Button, onClick = row.onClick)
                }
                // Clickable is applied before padding, so the touch area and ripple cover the
                // whole padded row. A row with a null onClick gets a plain Modifier and is not
                // clickable.
                PHRow(
                    config = row.rowConfig,
                    // The first row is padded evenly; later rows use tighter vertical padding.
                    modifier = Modifier
                        .then(clickableModifier)
                        .then(
                            if (index == 0) Modifier.padding(16.dp)
                            else Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                        )
                )
                // Dividers go only between rows. With three rows, indices 0 and 1 get one, while
                // index 2 (lastIndex) does not, and a single row gets none.
                if (index != rows.lastIndex) {
                    PropellerDivider()
                }
            }
        }
    }
}
