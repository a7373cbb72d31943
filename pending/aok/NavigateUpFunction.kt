package aok

import kotlin.jvm.internal.FunctionAdapter
import m3.d_2

class NavigateUpFunction(
    private val navigateUpAction: () -> Boolean
) : d_2.b_2, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = navigateUpAction

    override fun equals(
        other: Any?
    ): Boolean = if (other is d_2.b_2 && other is FunctionAdapter) {
        // Two wrappers are equal when they wrap the same lambda, so hashCode also comes from the
        // lambda.
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onNavigateUp(): Boolean = navigateUpAction.invoke()
}
