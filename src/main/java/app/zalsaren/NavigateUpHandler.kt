/*
 * Adapts a lambda to the navigate-up listener and returns its Boolean result unchanged.
 */
package app.zalsaren

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpHandler(private val callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = callback()
}
