package app.tooltip

import app.core.NavigationMessages

/**
 * BaseBindingFragment.host exposes the hosting HomeActivity through this interface.
 */
interface BottomNavHost {
    val navigator: NavigationMessages
    fun updateBadge(tab: Int, count: Int)
}
