package app.livedata

import androidx.navigation.NavDirections

/**
 * NavigateTo carries the destination directions; NavigateBack needs no arguments.
 */
sealed class NavigationEvent {
    data class NavigateTo(val directions: NavDirections) : NavigationEvent()
    object NavigateBack : NavigationEvent()
}
