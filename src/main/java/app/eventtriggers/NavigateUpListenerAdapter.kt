/*
 * Lets AppBarConfiguration take a Kotlin lambda as its navigate-up callback; onNavigateUp returns
 * whatever the lambda returns.
 */
package app.eventtriggers

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a navigate-up listener.
class NavigateUpListenerAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, and hashCode hashes that same
     * function, keeping the two consistent.
     */
    override fun equals(other: Any?) = other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
