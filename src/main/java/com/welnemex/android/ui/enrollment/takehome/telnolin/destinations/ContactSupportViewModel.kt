/*
 * Backs the contact-support screen. A click records the contact-support track of the
 * sensor-searching sync-fail screen and then navigates to the contact-support destination for the
 * signed-in user and flow.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import app.navigation6.TakeHomeDirections
import app.livedata.NavigationViewModel

class ContactSupportViewModel(
    private val authenticatedUserId: UserId,
    private val analyticsHelper: AnalyticsHelper,
    private val takeHomeFlow: TakeHomeFlow
) :
    NavigationViewModel() {

    val analyticsScreen = takeHomeFlow.sensorSearchingModule.syncFailScreen

    fun onContactSupportClicked() {
        // The track is recorded before navigation is requested.
        analyticsHelper.trackTrackProperty(analyticsScreen.contactSupportTrack.trackProperty)
        navigate(TakeHomeDirections.contactSupport(authenticatedUserId, takeHomeFlow))
    }
}
