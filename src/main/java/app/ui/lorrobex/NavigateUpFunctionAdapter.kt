/*
 * Wraps a Boolean-returning lambda as an OnNavigateUpListener whose result is the lambda's result.
 * Equality and hash code follow the wrapped function, so two adapters around the same lambda
 * compare equal.
 */
package app.ui.lorrobex

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpFunctionAdapter(
    private val function: () -> Boolean,
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean = function.invoke()
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
