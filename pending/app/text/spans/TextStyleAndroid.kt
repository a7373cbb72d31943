package app.text.spans

import android.graphics.Typeface
import app.locale.PlatformLocaleList
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.Offset
import graphics.Color
import paint.TextPaint
import text.layout.TextStyle
import ui.text.Shadow
import ui.text.TextGeometricTransform
import units.Density
import units.TextUnit
import units.TextUnitType

/**
 * Applies a [TextStyle] to an Android [TextPaint], returning any unapplied parts of the style.
 */
fun TextPaint.applyTextStyle(
    style: TextStyle,
    resolveTypeface: (
        FontFamily?,
        FontWeight,
        FontStyle,
        FontSynthesis
    ) -> Typeface,
    density: Density
): TextStyle {

    // Sp sizes replace the paint size; em sizes scale the current size, e.g. 1.5em on 20px gives
    // 30px. Other units leave textSize unchanged.
    when {
        style.fontSize.type == TextUnitType.Sp -> textSize = with(density) { style.fontSize.toPx() }
        style.fontSize.type == TextUnitType.Em -> textSize *= style.fontSize.value
    }

    // Resolved only when family, style or weight is set; unset parts fall back to Normal and full
    // synthesis.
    if (style.hasFontOverrides) {
        typeface = resolveTypeface(
            style.fontFamily,
            style.fontWeight ?: FontWeight.Normal,
            style.fontStyle ?: FontStyle.Normal,
            style.fontSynthesis ?: FontSynthesis.All
        )
    }

    // an empty locale list leaves the paint's locales as they are
    style.localeList?.takeIf { it != PlatformLocaleList.Empty }?.let {
        LocaleSpanFactory.applyLocales(this, it)
    }

    when {
        // The paint's letterSpacing is measured in em, so the value is used as is.
        style.letterSpacing.type == TextUnitType.Em -> letterSpacing = style.letterSpacing.value
        style.letterSpacing.type == TextUnitType.Sp -> {
            // handed back to the caller through the returned style
        }
    }

    if (!style.fontFeatureSettings.isNullOrEmpty())
        fontFeatureSettings = style.fontFeatureSettings

    // Scale multiplies and skew adds onto what the paint already holds, so repeated calls
    // compound.
    if (style.textGeometricTransform?.let { it != TextGeometricTransform.None } == true) {
        textScaleX *= style.textGeometricTransform!!.scaleX
        textSkewX += style.textGeometricTransform!!.skewX
    }

    setBackground(style.background)
    setShadow(style.brush, Offset.Zero)
    setTextDecoration(style.textDecoration)
    setDrawStyle(style.drawStyle)

    // An unspecified color falls back to black, and Shadow.None is reported as no shadow.
    return TextStyle(
        // letter spacing in sp is not applied to the paint, so it is reported as unapplied
        letterSpacing = if (style.letterSpacing.type == TextUnitType.Sp && style.letterSpacing.value != 0f) {
            style.letterSpacing
        } else {
            TextUnit.Unspecified
        },
        color = if (style.color != Color.Unspecified) style.color else Color.Black,
        shadow = if (style.shadow == Shadow.None) {
            null
        } else {
            style.shadow
        }
    )
}

/**
 * True if family, style or weight is set; synthesis alone does not count.
 */
val TextStyle.hasFontOverrides: Boolean
    get() = fontFamily != null || fontStyle != null || fontWeight != null
