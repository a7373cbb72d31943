/*
 * Adapts a Boolean-returning lambda into an app-bar navigate-up listener, taking equality and hash
 * from the lambda.
 */
package app.settings

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpCallback(
    private val callback: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = callback()

    override fun equals(other: Any?): Boolean = other is NavigateUpCallback && callback == other.callback

    override fun hashCode(): Int = callback.hashCode()
}
