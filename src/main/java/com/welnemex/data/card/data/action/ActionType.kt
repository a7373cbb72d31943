/*
 * Lists the action kinds, each tied to the string used in serialized data. The lookup passes
 * DISMISS to EnumUtils as the default to use when a string does not resolve, and toString returns
 * the serialized string, not the constant name.
 */
package com.welnemex.data.card.data.action

import app.analytics.EnumUtils

/**
 * The type of action the user should take, default is 'dismiss'.
 */
enum class ActionType constructor(val serializedValue: String) {
    DISMISS("dismiss"),
    DRILL_DOWN("drillDown"),
    EXTERNAL_URL("externalUrl"),
    INTERNAL_URL("internalUrl"),
    ANSWER_DATE("answerDate");

    override fun toString(): String {
        return serializedValue
    }

    companion object {
        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String?): ActionType {
            // @JvmStatic lets Java callers use ActionType.getTypeFromSerializedValue directly, and
            // it also accepts null.
            return EnumUtils.valueOfOrDefault(ActionType::class.java, serializedValue, DISMISS)
        }
    }
}
