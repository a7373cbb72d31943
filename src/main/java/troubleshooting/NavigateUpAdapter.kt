/*
 * Adapts a Boolean-returning lambda into a navigate-up listener whose equality and hash follow the
 * wrapped lambda, so two adapters around one lambda compare equal.
 */
package troubleshooting

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

class NavigateUpAdapter(private val action: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = action

    override fun equals(other: Any?): Boolean =
        if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onNavigateUp() = action()
}
