/*
 * Holds the indent for a paragraph's first line and the indent for its remaining lines, both
 * defaulting to 0.sp. Equality, hashing and the string form all depend only on those two values.
 */
package ui.text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class TextIndent(
    val firstLine: TextUnit = 0.sp,
    val restLine: TextUnit = 0.sp
)
{

    companion object {
        val Default = TextIndent(0.sp, 0.sp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false

        if (firstLine != other.firstLine) return false
        if (restLine != other.restLine) return false

        return true
    }

    /**
     * Both fields feed the hash, so any two indents that are equal produce the same hash code.
     */
    override fun hashCode(): Int {
        var result = firstLine.hashCode()
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=$firstLine, restLine=$restLine)"
    }
}
