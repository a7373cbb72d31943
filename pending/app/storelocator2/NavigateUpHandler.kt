package app.storelocator2

/**
 * Up-navigation is delegated to the lambda, and its Boolean result is returned as is.
 */
class NavigateUpHandler(
    private val navigateUpAction: () -> Boolean
) : m3.d_2.b_2 {
    override fun onNavigateUp(): Boolean = navigateUpAction()
}
