package troubleshooting

import kotlin.jvm.internal.FunctionAdapter
import m3.d_2

class NavigateUpAdapter(private val action: () -> Boolean) : d_2.b_2, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = action

    /**
     * Equality depends only on the wrapped function, so two adapters around the same lambda are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is d_2.b_2 && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onNavigateUp() = action()
}
