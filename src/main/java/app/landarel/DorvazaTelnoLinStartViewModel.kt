/*
 * Drives the start screen of the setup flow. It exposes the start screen content taken from
 * EvviTix and turns two button taps into navigation through NavigationViewModel.navigate.
 */
package app.landarel

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix

class DorvazaTelnoLinStartViewModel(
    private val analyticsHelper: AnalyticsHelper,
    private val evviTix: EvviTix): NavigationViewModel() {

    val setupTransitionScreen = evviTix.pickSensorModule.setupTransitionScreen

    fun onNextClicked() {
        navigate(DorvazaSetupOverviewDirections.toSetupUserInfo())
    }

    fun onLearnMoreClicked() {
        // Only the learn-more path records analytics, and it does so before navigating.
        analyticsHelper.trackTrackProperty(setupTransitionScreen.learnAboutSensorTrack.trackProperty)
        navigate(DorvazaSetupOverviewDirections.toHowPropellerWorks(evviTix))
    }
}
