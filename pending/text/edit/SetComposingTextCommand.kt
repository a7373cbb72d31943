package text.edit

import text.layout.b_2
import text.edit.d_2
import text.edit.g_2

/**
 * Applies composing text to a g_2 and then moves the cursor, relative to the inserted text, by
 * newCursorPosition.
 */
class SetComposingTextCommand(
    private val annotatedString: b_2,
    private val newCursorPosition: Int
) : d_2 {
    constructor(text: String, newCursorPosition: Int) : this(
        b_2(text),
        newCursorPosition
    )

    val text: String
        get() = annotatedString.f()

    /**
     * The branch on buffer.l() decides which range is replaced: f() to e(), or k() to j().
     */
    override fun a(buffer: g_2) {
        if (buffer.l()) {
            // Read before m() runs, so the range passed to n() starts at this pre-replacement
            // value.
            val selectionStart = buffer.f()
            buffer.m(buffer.f(), buffer.e(), text)
            // Empty text skips n(), so no zero-length range is set.
            if (text.isNotEmpty()) {
                // Set the composition range to the inserted text.
                buffer.n(selectionStart, selectionStart + text.length)
            }
        } else {
            val compositionStart = buffer.k()
            buffer.m(buffer.k(), buffer.j(), text)
            if (text.isNotEmpty()) {
                // Set the composition range to the inserted text.
                buffer.n(compositionStart, compositionStart + text.length)
            }
        }

        val newCursor = buffer.g()
        // With g() = 5 and text "ab": newCursorPosition 1 gives 5, 3 gives 7, and 0 gives 3.
        val cursorPosition = if (newCursorPosition > 0) {
            // Move the cursor to the relative right of the text end.
            newCursor + newCursorPosition - 1
        } else {
            // Move the cursor to the relative left of the text start.
            newCursor + newCursorPosition - text.length
        }
        // Clamped to 0..h(), so a large or negative newCursorPosition cannot place the cursor
        // outside that range.
        buffer.o(cursorPosition.coerceIn(0, buffer.h()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        // Compares the plain text, so commands whose b_2 values give the same f() are equal.
        if (text != other.text) return false
        return newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
    }

}
