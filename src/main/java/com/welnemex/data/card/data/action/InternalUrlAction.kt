/*
 * Action of type INTERNAL_URL carrying a mutable url alongside the inherited action text.
 */
package com.welnemex.data.card.data.action

class InternalUrlAction(
        actionText: String = "",
        var url: String = ""
) : Action(
        ActionType.INTERNAL_URL,
        actionText
)
{
    override fun toString(): String {
        return "InternalUrlAction(actionText=$actionText, url=$url)"
    }
}
