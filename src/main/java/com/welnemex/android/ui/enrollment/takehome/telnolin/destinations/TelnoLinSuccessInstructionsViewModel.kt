/*
 * Backs the success screen by turning the shared medication flow into a UiState exposed as
 * LiveData, which collects the flow only while it has active observers. When the user taps to
 * enter the app, the view model records an analytics track and then emits a finish event for the
 * view to act on.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.repository.group.appmodel.GroupMedication
import kotlinx.coroutines.flow.map
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class TelnoLinSuccessInstructionsViewModel(
    telnoLinSharedData: TelnoLinSharedData,
    private val analyticsHelper: AnalyticsHelper,
    takeHomeFlow: FlowAnalytics.TakeHomeFlow
) : NavigationViewModel() {
    val analyticsScreen = takeHomeFlow.scheduleSuccessModule.successScreen

    /**
     * Each medication the shared flow emits replaces the whole state, so the screen always shows
     * the latest value.
     */
    val uiState: LiveData<UiState> =
        telnoLinSharedData.medicationFlow
            .map { medication ->
                UiState(medication = medication)
            }
            .asLiveData()

    private val mutableFinishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> = mutableFinishEvent

    fun onEnterAppClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.enterAppTrack.flowTrackProperty)

        // Tracking runs before the event is emitted, so the click is recorded even if handling the
        // event ends the screen.
        mutableFinishEvent.value = Unit
    }

    data class UiState(
        val medication: GroupMedication
    )
}
