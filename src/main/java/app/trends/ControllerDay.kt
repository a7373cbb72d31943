package app.trends

import org.threeten.bp.DayOfWeek

data class ControllerDay(
        val dayOfWeek: DayOfWeek
) {
    /**
     * Declared outside the constructor, so equals and toString ignore these fields.
     */
    var isMissed: Boolean = false
    var isSynced: Boolean = false
    var morningCount: Int? = null
    var afternoonCount: Int? = null
    var eveningCount: Int? = null
    var isFlagged: Boolean = false
    /** A day later in the week than today. */
    var isFuture: Boolean = false
    var isToday: Boolean = false

}
