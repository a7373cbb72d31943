package helpsettings.ui

import kotlin.jvm.internal.FunctionAdapter
import m3.d_2

/**
 * Wraps [function] as a [d_2.b_2]; adapters around the same function compare equal.
 */
class HelpNavigateUpFunctionAdapter(private val function: () -> Boolean) : d_2.b_2, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function. Any d_2.b_2 FunctionAdapter wrapping the same
     * function compares equal, even one of another class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is d_2.b_2 && other is FunctionAdapter)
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
