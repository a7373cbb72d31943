/*
 * Opens a URL, and a flag selects an outside browser. It keeps Action's equals, so two instances
 * compare by text and type only.
 */
package com.welnemex.data.card.data.action

class ExternalUrlAction(
    actionText: String = "",
    var url: String = "",
    var useExternalBrowser: Boolean = false
) : Action(ActionType.EXTERNAL_URL, actionText) {
    override fun toString(): String {
        return "ExternalUrlAction(actionText=$actionText, url=$url, useExternalBrowser=$useExternalBrowser)"
    }
}
