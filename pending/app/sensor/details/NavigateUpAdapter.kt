package app.sensor.details

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to the navigate-up listener.
 */
class NavigateUpAdapter(val action: xm.a_2<Boolean>) :
    m3.d_2.b_2, FunctionAdapter {

    override val functionDelegate get() = action
    override fun onNavigateUp() = action.invoke()

    /**
     * Equal to any adapter of the same listener type wrapping the same function; hashCode below
     * matches this.
     */
    override fun equals(other: Any?) =
        other is m3.d_2.b_2 && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
