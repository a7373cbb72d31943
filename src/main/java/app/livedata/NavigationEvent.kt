package app.livedata

import androidx.navigation.NavDirections

/**
 * To carries the destination directions; NavigateBack needs no arguments.
 */
sealed class NavigationEvent {
    data class To(val directions: NavDirections) : NavigationEvent()
    object NavigateBack : NavigationEvent()
}
