/*
 * Clamps a requested start and end into the range 0 to buffer.h(), then passes them to buffer.p
 * smaller first; equality and hashing use the raw, unclamped pair.
 */
package text.edit

import text.edit.d_2
import text.edit.g_2

class SetSelectionCommand(private val start: Int, private val end: Int) : d_2 {
    override fun a(buffer: g_2) {
        val clampedStart = start.coerceIn(0, buffer.h())
        val clampedEnd = end.coerceIn(0, buffer.h())
        // A reversed pair such as 7 and 3 reaches p as (3, 7); equal values such as 5 and 5 take
        // the else branch.
        if (clampedStart < clampedEnd) {
            buffer.p(clampedStart, clampedEnd)
        } else {
            buffer.p(clampedEnd, clampedStart)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSelectionCommand) return false
        if (start != other.start) return false
        return end == other.end
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String {
        return "SetSelectionCommand(start=$start, end=$end)"
    }
}
