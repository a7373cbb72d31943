package ui.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Dot colors of the scale selector.
 */
@Immutable
class PhScaleColors(
    val dotLightColor: Color,
    val dotDarkColor: Color,
    val dotBlankColor: Color
)
