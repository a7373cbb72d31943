/*
 * Holds one rotary scroll reading (vertical and horizontal scroll amounts in pixels plus an uptime
 * timestamp) as an InputEvent whose equality, hash and text form all cover those three fields.
 */
package cybeto

import events.InputEvent

class RotaryScrollEvent(
        private val verticalScrollPixels: Float,
        private val horizontalScrollPixels: Float,
        private val uptimeMillis: Long,
) : InputEvent {
    override fun equals(other: Any?): Boolean {
        return other is RotaryScrollEvent &&
                (other.verticalScrollPixels == this.verticalScrollPixels &&
                        other.horizontalScrollPixels == this.horizontalScrollPixels &&
                        other.uptimeMillis == this.uptimeMillis)
    }

    override fun hashCode(): Int {
        var result = 0
        // Standard 31-multiplier combine in field order: starting from 0, the result is
        // 31*31*h(vertical) + 31*h(horizontal) + h(uptime), with Int overflow wrapping silently.
        result = 31 * result + verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotaryScrollEvent(" +
                "verticalScrollPixels=" + verticalScrollPixels + "," +
                "horizontalScrollPixels=" + horizontalScrollPixels + "," +
                "uptimeMillis=" + uptimeMillis + ")"
    }
}
