/*
 * Describes one tappable debug entry: its label, an icon choice, an optional subtitle stream and
 * the callback to run.
 */
package com.welnemex.android.ui.settings.debug

import kotlinx.coroutines.flow.Flow

/**
 * Data class equality also compares invoke, and lambdas compare by identity.
 */
data class DebugAction(
    val actionName: String,
    val icon: Icon = Icon.NONE,
    val subtitleFlow: Flow<String>? = null,
    val invoke: () -> Unit
) {
    enum class Icon {
        LINK, CLEAR, FILTER, NOTIFICATION, NONE
    }
}
