package ui.tile

import com.welnemex.resources.compose.PHRowConfig

/**
 * One row of a PHTile: what the row shows, and what a tap on it does (null: not clickable).
 */
class TileRow(
    val rowConfig: PHRowConfig,
    val onClick: (() -> Unit)? = null
)
