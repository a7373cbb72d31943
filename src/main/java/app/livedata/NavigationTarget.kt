/*
 * Closed set of argument-free navigation targets, each a singleton object.
 */
package app.livedata

sealed class NavigationTarget {
    object Dismiss : NavigationTarget()
    object Close : NavigationTarget()
    object Reset : NavigationTarget()
}
