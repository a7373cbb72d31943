/*
 * Closed set of screen states: a singleton Loading and a singleton Idle.
 */
package navigation.state

sealed class ScreenState {
    object Loading : ScreenState()
    object Idle : ScreenState()
}
