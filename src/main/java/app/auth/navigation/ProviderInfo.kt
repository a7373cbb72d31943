package app.auth.navigation

/**
 * Pairs a provider's display name with an image resource id, and two instances are equal when both
 * fields match.
 */
internal data class ProviderInfo(
    val providerName: String,
    val imageRes: Int
)
