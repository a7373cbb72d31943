package helpsettings.ui

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

/**
 * Wraps [function] as a [AppBarConfiguration.OnNavigateUpListener]; adapters around the same function compare equal.
 */
class HelpNavigateUpFunctionAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function. Any AppBarConfiguration.OnNavigateUpListener FunctionAdapter wrapping the same
     * function compares equal, even one of another class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onNavigateUp(): Boolean {
        return function()
    }
}
