/*
 * Adapts a Boolean-returning function to AppBarConfiguration.OnNavigateUpListener, and
 * onNavigateUp returns whatever the function returns.
 */
package cylenix

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpAdapter(private val navigateUpCallback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener,
    FunctionAdapter {
    override fun onNavigateUp(): Boolean = navigateUpCallback()

    override fun getFunctionDelegate(): Function<*> = navigateUpCallback

    /**
     * Any listener that is also a FunctionAdapter equals this one when their function delegates
     * are equal. hashCode uses the same delegate so that it agrees with equals.
     */
    override fun equals(other: Any?): Boolean =
        other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
