/*
 * Wraps a Boolean lambda as a navigate-up listener and invokes it on each navigate-up.
 */
package renrivex

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpAdapter(private val supplier: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return supplier()
    }
}
