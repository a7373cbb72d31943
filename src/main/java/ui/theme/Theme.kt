/*
 * Exposes the current theme values through getters that each read a CompositionLocal, so every
 * value comes from the nearest provider above the caller in the composition.
 */
package ui.theme

import androidx.compose.runtime.Composable
import com.welnemex.resources.compose.theme.LocalColors
import com.welnemex.resources.compose.theme.LocalDimensions
import com.welnemex.resources.compose.theme.LocalSpacing
import com.welnemex.resources.compose.theme.LocalTypography

object Theme {
    val colors: ButtonColors
        @Composable get() = LocalColors.current

    val dimensions: Dimensions
        @Composable get() = LocalDimensions.current

    val typography: Typography
        @Composable get() = LocalTypography.current

    val spacing: Spacings
        @Composable get() = LocalSpacing.current
}
