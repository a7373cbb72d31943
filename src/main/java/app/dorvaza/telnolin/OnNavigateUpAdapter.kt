package app.dorvaza.telnolin

import androidx.navigation.ui.AppBarConfiguration

/**
 * This can be used to bridge between Kotlin lambdas and Java interfaces
 */
class OnNavigateUpAdapter(private val function: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener {
    /**
     * Returns the lambda's result unchanged. True tells navigation that the up action was handled.
     */
    override fun onNavigateUp(): Boolean = function.invoke()
}
