/*
 * Backs the location-permission screen by turning grant-button clicks into a one-shot event that
 * asks the view to open settings. It also records the user's allow or deny choice against the
 * screen's location permission track.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import androidx.lifecycle.LiveData
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class LocationPermissionViewModel(
    val analyticsHelper: AnalyticsHelper,
    takeHomeFlow: TakeHomeFlow
) : NavigationViewModel() {
    val analyticsScreen = takeHomeFlow.garsaRioModule.locationPermissionScreen

    private val mutableAppSettingsEvent = SingleLiveEvent<Unit>()
    val appSettingsEvent: LiveData<Unit> = mutableAppSettingsEvent

    fun onGrantPermissionClicked() {
        mutableAppSettingsEvent.value = Unit
    }

    fun onLocationPermissionDenied() {
        analyticsHelper.trackTrackProperty(analyticsScreen.locationPermissionTrack.denyTrackProperty)
    }

    fun onLocationPermissionGranted() {
        analyticsHelper.trackTrackProperty(analyticsScreen.locationPermissionTrack.allowTrackProperty)
        // Only a grant leaves the screen; after a denial the user stays here and can still use the
        // settings button.
        navigateBack()
    }
}
