/*
 * Adapts a lambda to AppBarConfiguration's navigate-up callback and returns the lambda's Boolean
 * result unchanged.
 */
package app.landarel

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListener(private val navigateUpAction: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return navigateUpAction()
    }
}
