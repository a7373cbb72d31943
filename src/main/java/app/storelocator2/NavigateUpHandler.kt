/*
 * Adapts a Boolean-returning lambda into an OnNavigateUpListener, returning its result on each up
 * navigation.
 */
package app.storelocator2

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpHandler(
    private val navigateUpAction: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = navigateUpAction()
}
