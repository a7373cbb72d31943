/*
 * Handles the order-placed screen's single action. Clearing the first-use flag, recording the
 * analytics track and emitting the finish event happen in that order. The fragment observes the
 * event to leave the flow.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.util.AppPreferenceStorage

class OrderPlacedViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper,
    iasofFlow: IasofFlow
) : NavigationViewModel() {

    val analyticsScreen = iasofFlow.placeOrder.orderPlacedFinishScreen

    /**
     * The mutable event stays private and is exposed as read-only LiveData, so only this class can
     * emit finish.
     */
    private val mutableFinishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> = mutableFinishEvent

    /**
     * The preference is written and the click is tracked before the event fires, so both happen
     * before the observer replaces the activity.
     */
    fun onStartUsingPropellerClicked() {
        preferenceUtils.setFirstUse(false)
        analyticsHelper.trackTrackProperty(analyticsScreen.startUsingPropellerTrack.trackProperty)
        mutableFinishEvent.value = Unit
    }
}
