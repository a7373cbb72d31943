/*
 * Backs the apology screen with the sensor chosen earlier in the flow as UI state, the analytics
 * screens for the no-sensor and too-young cases, and a one-shot dialog event stream. When the
 * call-to-action is pressed it logs the no-sensor screen's contact track and then navigates to
 * contact support for the authenticated user.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.TakeHomeDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.repository.group.appmodel.GroupSensor
import kotlinx.coroutines.flow.MutableStateFlow

class ApologyViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val analyticsHelper: AnalyticsHelper,
    private val takeHomeFlow: TakeHomeFlow
) : NavigationViewModel() {

    val noSensorAnalyticsScreen = takeHomeFlow.pickSensorModule.noSensorScreen
    val tooYoungAnalyticsScreen = takeHomeFlow.dobModule.tooYoungScreen

    /**
     * The state is seeded once from the shared selected sensor when the view model is built, and
     * nothing in this class writes to it afterwards.
     */
    private val mutableUiState = MutableStateFlow(UiState(telnoLinSharedData.selectedSensor))
    val uiState : LiveData<UiState> = mutableUiState.asLiveData()

    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    /**
     * Observers see the event only as read-only LiveData, so they cannot post to it.
     */
    val dialogEvent: LiveData<ActivityNavigator> get() = mutableDialogEvent

    fun onCtaClicked() {
        // The track is sent first, and the navigation that follows reads the user id from shared
        // data at the moment of the click.
        analyticsHelper.trackTrackProperty(noSensorAnalyticsScreen.contactPropellerTrack.flowTrackProperty)
        navigate(
            TakeHomeDirections.contactSupport(telnoLinSharedData.authenticatedUserId, takeHomeFlow)
        )
    }

    /**
     * selectedSensor is null when no sensor is held in the shared data.
     */
    data class UiState(
        val selectedSensor: GroupSensor?
    )
}
