package app.livedata

import app.navigation2.NavDirections

/**
 * To carries the destination directions; NavigateBack needs no arguments.
 */
sealed class NavigationEvent {
    data class To(val directions: NavDirections) : NavigationEvent()
    object NavigateBack : NavigationEvent()
}
