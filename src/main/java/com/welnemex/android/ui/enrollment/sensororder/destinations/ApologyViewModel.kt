/*
 * Turns the apology dialog's call-to-action click into one analytics event and a navigation to the
 * contact-support dialog. The view model chooses the track property from the apology type and
 * records it through the analytics helper. It then issues the navigation through its base class,
 * passing the flow and the authenticated user id.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.lifecycle.LiveData
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.TrackProperty
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId

class ApologyViewModel(
    private val authenticatedUserId: UserId,
    private val analyticsHelper: AnalyticsHelper,
    private val iasofFlow: IasofFlow,
) : NavigationViewModel() {

    /**
     * These are exposed publicly so the dialog and this view model can read the same screen
     * objects.
     */
    val noSensorsAvailableAnalyticsScreen =
        iasofFlow.medSearch.noSensorAvailableScreen
    val noSponsorsAvailableAnalyticsScreen =
        iasofFlow.medSearch.noSponsorAvailableScreen

    /**
     * The mutable side stays private; observers only get the read-only LiveData below.
     */
    private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> = mutableDialogMessageEvent

    fun onCtaClicked(apologyType: ApologyDialogFragment.ApologyType) {
        // The when is an expression with no else branch, so these three cases cover every
        // ApologyType. Coppa records a non-tracking PrivacyBlocked property instead of a
        // contact-support track.
        val trackProperty = when (apologyType) {
            is ApologyDialogFragment.ApologyType.NoSensor ->
                noSensorsAvailableAnalyticsScreen.contactSupportTrack.trackProperty
            is ApologyDialogFragment.ApologyType.NoSponsor ->
                noSponsorsAvailableAnalyticsScreen.contactSupportTrack.trackProperty
            is ApologyDialogFragment.ApologyType.Coppa ->
                TrackProperty.NonTrackingProperty.PrivacyBlocked
        }
        analyticsHelper.trackTrackProperty(trackProperty)

        // All three apology kinds lead to the same contact-support destination; only the tracked
        // property differs.
        navigate(
            SupportDialogDirections.contactSupportDialog(
                iasofFlow,
                authenticatedUserId,
            )
        )
    }
}
