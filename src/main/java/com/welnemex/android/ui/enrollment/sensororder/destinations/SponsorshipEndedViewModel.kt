/*
 * Backs the sponsorship-ended dialog: a contact-support click is recorded in analytics and then
 * turned into a navigation to the contact support dialog for the authenticated user through
 * NavigationViewModel's navigate.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.lifecycle.LiveData
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.TrackProperty.FlowTrackProperty
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId

class SponsorshipEndedViewModel(
    private val authenticatedUserId: UserId,
    private val analyticsHelper: AnalyticsHelper,
    private val iasofFlow: IasofFlow,
) : NavigationViewModel() {
  private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
  val dialogMessageEvent: LiveData<ActivityNavigator> = mutableDialogMessageEvent

  fun onContactSupportClicked(contactSupportFlowTrackProperty: FlowTrackProperty) {
    // Tracked before navigating, so the event is recorded even if navigation throws; the track
    // property comes from the fragment's screen argument.
    analyticsHelper.trackTrackProperty(contactSupportFlowTrackProperty)
    navigate(
        SupportDialogDirections.contactSupportDialog(
            iasofFlow,
            authenticatedUserId,
        )
    )
  }
}
