package app.core

/**
 * One reading of the default network, as posted by NetworkUtils. Metered and unmetered are both
 * false while there is no validated connection.
 */
data class NetworkState(
    val isUnmetered: Boolean,
    val isMetered: Boolean,
    val connectionAvailable: Boolean
)
