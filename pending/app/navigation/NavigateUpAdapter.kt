package app.navigation

import kotlin.jvm.internal.FunctionAdapter
import m3.d_2

class NavigateUpAdapter(private val function: () -> Boolean) : d_2.b_2, FunctionAdapter {

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is d_2.b_2 && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function, so adapters that are equal under equals also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Returns whatever the wrapped function returns.
     */
    override fun onNavigateUp() = function()
}
