/*
 * Holds the project Typography; content outside any provider gets a default Typography().
 */
package com.welnemex.resources.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import ui.theme.Typography

val LocalTypography = staticCompositionLocalOf { Typography() }
