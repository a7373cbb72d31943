package state

/**
 * Whether the app counts as active or inactive.
 */
enum class AppState {
    Active,
    Inactive
}
