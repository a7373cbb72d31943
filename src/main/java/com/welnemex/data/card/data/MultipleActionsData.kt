/*
 * Wraps an optional list of actions, comparing and hashing by that list alone.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import com.welnemex.data.card.data.action.Action

class MultipleActionsData (@SerializedName("actions") var actions: List<Action>? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleActionsData) return false
        return actions == other.actions
    }

    /**
     * Kotlin's nullable hashCode returns 0 when actions is null.
     */
    override fun hashCode(): Int = actions.hashCode()

    override fun toString(): String = "MultipleActionsData(actions=$actions)"
}
