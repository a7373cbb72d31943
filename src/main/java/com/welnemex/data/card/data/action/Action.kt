/*
 * Base for every card action, holding the UI text and the action's type. The type is kept as its
 * serialized string and turned back into an ActionType on each read, so an unrecognised string
 * still yields a type. Equality needs the same runtime class plus equal text and type string.
 */
package com.welnemex.data.card.data.action

import java.io.Serializable

abstract class Action(
        actionType: ActionType,
        /**
         * The text to display for this action in the UI
         */
        var actionText: String
) : Serializable {
    /**
     * Stored as a string, not as the enum; the actionType getter reads only this field.
     */
    private var serializedActionType: String = actionType.serializedValue

    val actionType : ActionType
        get() = ActionType.getTypeFromSerializedValue(serializedActionType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass test keeps two different subclasses from comparing equal even when their
        // text and type match.
        if (javaClass != other?.javaClass) return false

        other as Action

        if (actionText != other.actionText) return false
        if (serializedActionType != other.serializedActionType) return false

        return true
    }
    override fun hashCode(): Int {
        var result = actionText.hashCode()
        result = 31 * result + serializedActionType.hashCode()
        return result
    }
}
