package com.welnemex.android.ui.common

/**
 * Represents an error state: either hidden or showing an optional error text
 */
sealed class ErrorState {
    object Hidden : ErrorState()
    /**
     * A null errorText still means an error is shown, just without text.
     */
    data class Error(val errorText: String? = null) : ErrorState()
}
