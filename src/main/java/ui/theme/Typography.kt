/*
 * Defines the UI's text styles as constructor parameters with defaults, loading each font family
 * from a resource id. A caller can replace any single style and keep the rest.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.resources.ResourceIds

/**
 * headlineBold copies headline with bold weight, so passing a custom headline also changes
 * headlineBold unless headlineBold is passed too. Each style sets its own line height. For
 * example, body uses 16.sp text with a 24.sp line height, a ratio of 1.5. button also centers its
 * text.
 */
class Typography(
    val headline: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(ResourceIds.headlineFont)),
        letterSpacing = 0.sp,
        lineHeight = 23.sp
    ),
    val headlineBold: TextStyle = headline.copy(fontWeight = FontWeight.Bold),
    val caption: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(ResourceIds.bodyFont)),
        letterSpacing = 0.01667.sp,
        lineHeight = 16.sp
    ),
    val subhead: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(ResourceIds.bodyFont)),
        letterSpacing = 0.0107.sp,
        lineHeight = 21.sp
    ),
    val body: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(ResourceIds.bodyFont)),
        letterSpacing = (-0.00625).sp,
        lineHeight = 24.sp
    ),
    val button: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(ResourceIds.buttonFont)),
        letterSpacing = 0.009375.sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
)
