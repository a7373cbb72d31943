/*
 * Supplies the one argument holder class used by the how-it-works screen, passing in the shared
 * FlowAnalytics.EvviTix instance that its constructor needs.
 */
package app.dorvaza.telnolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.telnolin.destinations.DorvazaHowPropellerWorksActivity

@Suppress("UNCHECKED_CAST")
class DorvazaHowPropellerWorksViewModelFactory(
    private val evviTix: FlowAnalytics.EvviTix
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Any other class throws IllegalArgumentException, so requesting a different view model
     * through this factory fails at once.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            DorvazaHowPropellerWorksActivity.LearnAboutSensorArgs::class.java ->
                DorvazaHowPropellerWorksActivity.LearnAboutSensorArgs(evviTix)
            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
}
