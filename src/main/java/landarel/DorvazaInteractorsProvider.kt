package landarel

import app.dorvaza.telnolin.DorvazaHowPropellerWorksViewModelFactory
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix

class DorvazaInteractorsProvider(private val evviTix: EvviTix) {

    /**
     * Builds a new factory on every call, each bound to the same evviTix.
     */
    fun createInteractors(): DorvazaHowPropellerWorksViewModelFactory {
        return DorvazaHowPropellerWorksViewModelFactory(evviTix)
    }

}
