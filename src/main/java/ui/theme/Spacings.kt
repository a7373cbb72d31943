package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and size values of the Compose screens, read through Theme.spacing. The scale runs
 * extraSmall 4, small 8, medium 16, large 24; the named roles below reuse it.
 */
class Spacings(
    val micro: Dp = 2.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val standard: Dp = medium,
    val headerStart: Dp = medium,
    val headerEnd: Dp = medium,
    val listItemIndent: Dp = medium,
    val buttonPadding: Dp = 12.dp,
    val iconSpacing: Dp = small,
    val iconSmall: Dp = 16.dp,
    val icon: Dp = 24.dp,
    val rowMinHeight: Dp = 48.dp
)
