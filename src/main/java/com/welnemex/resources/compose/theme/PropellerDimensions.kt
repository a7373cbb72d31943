package com.welnemex.resources.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import ui.theme.Dimensions
import ui.theme.Spacings

/**
 * Fallbacks for readers with no PropellerTheme above them: default-constructed values.
 */
val LocalDimensions = staticCompositionLocalOf { Dimensions() }

val LocalSpacing = staticCompositionLocalOf { Spacings() }
