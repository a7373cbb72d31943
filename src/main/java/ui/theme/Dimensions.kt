/*
 * Holds a set of Dp sizes with defaults, plus a nested group of spacing values. Several defaults
 * read earlier parameters, so overriding one parameter can change others that were left at their
 * defaults.
 */
package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults are evaluated in order, so later ones follow earlier ones. xLarge through tiny copy
 * large (16.dp), micro and mini copy hair (48.dp), and wider is compact / 2, which is 24.dp by
 * default.
 */
class Dimensions(
    val wide: Spacing = Spacing(),

    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 16.dp,
    val xLarge: Dp = large,
    val xxSmall: Dp = large,
    val xxLarge: Dp = large,
    val huge: Dp = large,
    val gutter: Dp = large,
    val tiny: Dp = large,
    val hair: Dp = 48.dp,
    val micro: Dp = hair,
    val mini: Dp = hair,
    val compact: Dp = 48.dp,
    val wider: Dp = compact / 2,
    val widest: Dp = 1.dp,
    val broad: Dp = 48.dp,
    val spread: Dp = 24.dp,
    val margin: Dp = 24.dp,
    val padding: Dp = 8.dp
) {

    /**
     * Defaults rise from 4.dp to 64.dp, and none of them depends on another.
     */
    class Spacing(
        val start: Dp = 4.dp,
        val top: Dp = 8.dp,
        val end: Dp = 12.dp,
        val bottom: Dp = 16.dp,
        val horizontal: Dp = 24.dp,
        val vertical: Dp = 32.dp,
        val gapA: Dp = 40.dp,
        val gapB: Dp = 48.dp,
        val gapC: Dp = 56.dp,
        val gapD: Dp = 64.dp
    )
}
