/*
 * Backs the check-your-email screen: each click handler first records that screen's analytics
 * track and then fires a navigation event for the fragment to observe. The mutable events stay
 * private and are exposed as read-only LiveData, so only these handlers can emit them.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.QuickEnrollFlow

class AccountConfirmationViewModel(
    private val analyticsHelper: AnalyticsHelper,
    quickEnrollFlow: QuickEnrollFlow
) : NavigationViewModel() {

    /**
     * The fragment also reads this to report its analytics screen property.
     */
    val analyticsScreen = quickEnrollFlow.module.checkYourEmailScreen

    private val mutableGoToEmailEvent = SingleLiveEvent<Unit>()
    val goToEmailEvent: LiveData<Unit> = mutableGoToEmailEvent

    private val mutableGoToSignInEvent = SingleLiveEvent<Unit>()
    val goToSignInEvent: LiveData<Unit> = mutableGoToSignInEvent

    fun onCheckEmailClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.goToEmailTrack.trackProperty)
        // Setting value directly requires the main thread, which holds for click callbacks.
        mutableGoToEmailEvent.value = Unit
    }

    fun onSignInButtonClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.goToSignInTrack.trackProperty)
        mutableGoToSignInEvent.value = Unit
    }
}
