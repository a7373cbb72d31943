/*
 * Wraps a Boolean-returning lambda as a navigate-up listener, with equality and hashing taken from
 * the lambda itself.
 */
package reports

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a Boolean-returning callback to [AppBarConfiguration.OnNavigateUpListener].
 */
class NavigateUpAdapter(private val callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp() = callback.invoke()

    /**
     * Two adapters are equal when their callbacks are equal, so wrapping the same lambda object
     * twice gives equal adapters with equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        return other is NavigateUpAdapter && this.callback == other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
