/*
 * Wraps a Kotlin lambda as the navigate-up listener for AppBarConfiguration, with equality and
 * hashing based on the wrapped function.
 */
package app.navigation

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

class NavigateUpAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Returns what the lambda returns, which tells the navigation UI whether up navigation was
     * handled.
     */
    override fun onNavigateUp() = function()
}
