/*
 * Wraps a Boolean-returning lambda as an up-navigation listener for AppBarConfiguration and passes
 * onNavigateUp to it. Equality and hash code follow the wrapped lambda, so two adapters around the
 * same lambda instance compare equal.
 */
package app.drarator

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpFunctionAdapter(
    private val callback: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return callback.invoke()
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
