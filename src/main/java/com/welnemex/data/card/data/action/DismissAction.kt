/*
 * An action of type DISMISS that carries only its display text, so equality and hashing rely
 * wholly on Action.
 */
package com.welnemex.data.card.data.action

class DismissAction @JvmOverloads constructor(
    actionText: String = ""
) : Action(ActionType.DISMISS, actionText) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        return "DismissAction(actionText=$actionText)"
    }
}
