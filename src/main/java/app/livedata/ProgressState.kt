package app.livedata

// States for controlling progress indicator
sealed class ProgressState {
    object Hidden : ProgressState()
    /**
     * progressTextId is optional; null means no text resource is given.
     */
    data class Visible(val progressTextId: Int? = null) : ProgressState()
}
