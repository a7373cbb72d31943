/*
 * Holds the enable-location screen's analytics screen and two one-shot events that the view
 * observes. A button click becomes a request to open location settings, and an enabled location
 * service becomes a notice followed by a back navigation.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import androidx.lifecycle.LiveData
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class EnableLocationViewModel(
    takeHomeFlow: TakeHomeFlow
) : NavigationViewModel() {
    val analyticsScreen = takeHomeFlow.garsaRioModule.locationEnableScreen

    private val mutableTurnOnLocationEvent = SingleLiveEvent<Unit>()
    val turnOnLocationEvent: LiveData<Unit> = mutableTurnOnLocationEvent

    private val mutableLocationEnabledEvent = SingleLiveEvent<Unit>()
    val locationEnabledEvent: LiveData<Unit> = mutableLocationEnabledEvent

    fun onTurnOnLocationClicked() {
        mutableTurnOnLocationEvent.value = Unit
    }

    /**
     * Emits the enabled event, then pops this screen through the base class navigateBack.
     */
    fun onLocationServiceEnabled() {
        mutableLocationEnabledEvent.value = Unit
        navigateBack()
    }
}
