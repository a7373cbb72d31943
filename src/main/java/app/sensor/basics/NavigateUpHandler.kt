/*
 * Wraps a lambda as an up-navigation listener whose result is whatever the lambda returns.
 */
package app.sensor.basics

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a function to [AppBarConfiguration.OnNavigateUpListener].
 */
class NavigateUpHandler(private val action: () -> Boolean): AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        return action()
    }

    override fun equals(other: Any?): Boolean {
        // Two handlers are equal only when their wrapped function objects are equal.
        return other is NavigateUpHandler && action == other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
