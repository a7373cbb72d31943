/*
 * Wraps a lambda as an AppBarConfiguration navigate-up listener whose onNavigateUp returns the
 * lambda's result. Equality and hash code follow the wrapped function, so two wrappers around the
 * same lambda compare equal.
 */
package aok

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

class NavigateUpFunction(
    private val navigateUpAction: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = navigateUpAction

    override fun equals(
        other: Any?
    ): Boolean = if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onNavigateUp(): Boolean = navigateUpAction.invoke()
}
