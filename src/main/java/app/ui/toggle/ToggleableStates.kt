/*
 * Maps true to ToggleableState.On and false to Off.
 */
package app.ui.toggle

import androidx.compose.ui.state.ToggleableState

fun fromBoolean(value: Boolean): ToggleableState {
    return if (value) {
        ToggleableState.On
    } else {
        ToggleableState.Off
    }
}
