package app.bluetooth.troubleshooting

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a navigate up callback as an [AppBarConfiguration.OnNavigateUpListener].
 */
internal class OnNavigateUpAdapter(
    private val callback: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return callback()
    }

    /**
     * Exposes the wrapped lambda so equals and hashCode compare adapters by callback, not by
     * wrapper identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    // Two adapters are equal when they wrap the same callback.
    override fun equals(other: Any?): Boolean {
        // Any listener that is also a FunctionAdapter can be equal, not only this class, so
        // hashCode must depend on the delegate alone.
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
