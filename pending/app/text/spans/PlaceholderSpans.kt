/*
 * Turns each placeholder range of annotated text into a PlaceholderSpan on a Spannable, encoding
 * units and vertical alignment as integer codes and passing one combined density scale.
 */
package app.text.spans

import android.text.Spannable
import androidx.compose.ui.text.platform.extensions.setSpan
import placeholder.PlaceholderSpan
import text.layout.AnnotatedString
import text.layout.Placeholder
import text.layout.PlaceholderVerticalAlign
import units.Density
import units.TextUnit
import units.TextUnitType

private fun TextUnit.isSp() = this.type == TextUnitType.Sp
private fun TextUnit.isEm() = this.type == TextUnitType.Em
/**
 * Sp maps to 0, Em to 1, and any other unit type, such as unspecified, to 2.
 */
private fun TextUnit.typeAsInt() = when {
    this.isSp() -> 0
    this.isEm() -> 1
    else -> 2
}

/**
 * Any alignment outside the seven listed raises IllegalStateException instead of producing a code.
 */
private fun PlaceholderVerticalAlign.verticalAlignCode() = when (this) {
    PlaceholderVerticalAlign.Top -> 0
    PlaceholderVerticalAlign.AboveBaseline -> 1
    PlaceholderVerticalAlign.Bottom -> 2
    PlaceholderVerticalAlign.Center -> 3
    PlaceholderVerticalAlign.TextTop -> 4
    PlaceholderVerticalAlign.TextBottom -> 5
    PlaceholderVerticalAlign.TextCenter -> 6
    else -> throw IllegalStateException("Invalid PlaceholderVerticalAlign")
}

private fun Spannable.applyPlaceholder(
    placeholder: Placeholder,
    start: Int,
    end: Int,
    density: Density
) {
    // The scale passed is fontScale times density, e.g. fontScale 1.5 and density 2 give 3.
    setSpan(
        PlaceholderSpan(
            placeholder.width.value, placeholder.width.typeAsInt(),
            placeholder.height.value, placeholder.height.typeAsInt(),
            density.fontScale * density.density, placeholder.placeholderVerticalAlign.verticalAlignCode()
        ),
        start,
        end
    )
}

internal fun Spannable.setPlaceholders(
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    density: Density
) {
    // Ranges are applied in list order, and each range's start and end are passed through
    // unchanged.
    for (placeholder in placeholders) {
        applyPlaceholder(placeholder.item, placeholder.start, placeholder.end, density)
    }
}
