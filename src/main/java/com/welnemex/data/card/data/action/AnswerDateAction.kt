/*
 * An action that asks the user for a date, with optional lower and upper bounds on the range
 * shown. It always uses the ANSWER_DATE type. equals and hashCode extend the base comparison with
 * the two bounds.
 */
package com.welnemex.data.card.data.action

import org.threeten.bp.OffsetDateTime

class AnswerDateAction(
    actionText: String = "",
    /**
     * The minimum time range to show
     */
    var minDate: OffsetDateTime? = null,
    /**
     * The maximum time range to show
     */
    var maxDate: OffsetDateTime? = null
) : Action(ActionType.ANSWER_DATE, actionText) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Delegates the text and type checks to Action, so only the date bounds need comparing
        // here.
        if (!super.equals(other)) return false

        other as AnswerDateAction

        if (minDate != other.minDate) return false
        if (maxDate != other.maxDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A missing minDate or maxDate adds 0 to the hash, so both null gives 31 * (31 *
        // super.hashCode()).
        result = 31 * result + (minDate?.hashCode() ?: 0)
        result = 31 * result + (maxDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnswerDateAction(actionText=$actionText, minDate=$minDate, maxDate=$maxDate)"
    }
}
