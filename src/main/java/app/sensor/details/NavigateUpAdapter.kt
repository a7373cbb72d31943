/*
 * Wraps a Boolean-returning lambda as a navigate-up listener whose result is the lambda's result.
 */
package app.sensor.details

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to the navigate-up listener.
 */
class NavigateUpAdapter(val action: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = action
    override fun onNavigateUp() = action.invoke()

    /**
     * Two adapters are equal when they wrap the same function object, and hashCode uses that same
     * delegate so it stays consistent with equals.
     */
    override fun equals(other: Any?) =
        other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
