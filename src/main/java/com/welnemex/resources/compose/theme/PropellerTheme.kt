/*
 * Wraps content in the app theme: PropellerTheme hands the button colour set, dimensions, spacing
 * and typography to composables through composition locals, then runs MaterialTheme with a
 * Material colour set inside them. Arguments default to the values Theme exposes, and the Material
 * colours default to darkMaterialColors. Two fixed Material colour sets are declared below the
 * function.
 */
package com.welnemex.resources.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import ui.theme.ButtonColors
import ui.theme.ButtonColors.Companion.Tint01
import ui.theme.ButtonColors.Companion.Tint02
import ui.theme.ButtonColors.Companion.Tint06
import ui.theme.ButtonColors.Companion.Tint09
import ui.theme.ButtonColors.Companion.Tint10
import ui.theme.ButtonColors.Companion.Tint13
import ui.theme.ButtonColors.Companion.Tint14
import ui.theme.ButtonColors.Companion.Tint17
import ui.theme.Dimensions
import ui.theme.PhColorPalette
import ui.theme.Spacings
import ui.theme.Theme
import ui.theme.Typography

@Composable
fun PropellerTheme(
    buttonColors: ButtonColors = Theme.colors,
    materialColors: Colors = darkMaterialColors,
    typography: Typography = Theme.typography,
    dimensions: Dimensions = Theme.dimensions,
    spacing: Spacings = Theme.spacing,
    content: @Composable () -> Unit
) {
    // One instance is kept across recompositions and refreshed from the given colors.
    val colors: ButtonColors = remember { buttonColors.copy() }.apply { copyFrom(buttonColors) }
    // All the locals are provided outside MaterialTheme, so content reads them together with the
    // Material colors.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDimensions provides dimensions,
        LocalSpacing provides spacing,
        LocalTypography provides typography
    ) {
        // MaterialTheme receives only colors, so its typography and shapes stay the surrounding
        // Material defaults; the project Typography reaches content only through LocalTypography.
        MaterialTheme(
            colors = materialColors,
            content = content
        )
    }
}

/**
 * Each of the twelve lightColors slots is set from a ButtonColors tint; this is the Material set
 * used when a caller passes none.
 */
private val darkMaterialColors = lightColors(
    primary = Tint13,
    primaryVariant = Tint14,
    secondary = Tint01,
    secondaryVariant = Tint02,
    background = Tint09,
    surface = Tint10,
    onBackground = Tint06,
    onSurface = Tint06,
    onPrimary = Tint10,
    onSecondary = Tint06,
    onError = Tint10,
    error = Tint17
)

/**
 * Same twelve slots, filled from PhColorPalette entries instead of tints.
 */
private val lightMaterialColors = lightColors(
    primary = PhColorPalette.color07,
    primaryVariant = PhColorPalette.color04,
    secondary = PhColorPalette.color62,
    secondaryVariant = PhColorPalette.color59,
    background = PhColorPalette.color88,
    surface = PhColorPalette.color02,
    onBackground = PhColorPalette.color81,
    onSurface = PhColorPalette.color81,
    onPrimary = PhColorPalette.color02,
    onSecondary = PhColorPalette.color02,
    onError = PhColorPalette.color02,
    error = PhColorPalette.color28
)
