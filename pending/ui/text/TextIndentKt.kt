/*
 * Produces a TextIndent whose first-line and rest-line sizes are each blended separately between
 * start and stop at the given fraction, using lerpTextUnitInheritable.
 */
package ui.text

import androidx.compose.ui.text.lerpTextUnitInheritable

fun lerp(start: TextIndent, stop: TextIndent, fraction: Float) = TextIndent(
    lerpTextUnitInheritable(start.firstLine, stop.firstLine, fraction),
    lerpTextUnitInheritable(start.restLine, stop.restLine, fraction)
)
