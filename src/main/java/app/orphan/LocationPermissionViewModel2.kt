/*
 * Backs a location permission screen by turning user actions into LiveData signals that the view
 * observes. permissionRequestsLive, settingsOpenRequestsLive and continueRequestsLive each emit
 * Unit when their method is called. onContinueClicked records the allow track property before it
 * signals, trackPrimaryClick records the deny property, and onCloseRequested navigates back.
 */
package app.orphan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics.GarsaRioLocationPermissionOrphanScreen

class LocationPermissionViewModel2(private val analyticsHelper: AnalyticsHelper) : NavigationViewModel() {

    private val screen = GarsaRioLocationPermissionOrphanScreen().screen
    val analyticsProperty: ScreenProperty.OrphanScreenProperty = screen.screenProperty

    /**
     * LiveData keeps the last Unit it was given, so an observer that attaches later, for example
     * after a configuration change, receives the most recent request again.
     */
    private val permissionRequests = MutableLiveData<Unit>()
    val permissionRequestsLive: LiveData<Unit> = permissionRequests

    private val settingsOpenRequests = MutableLiveData<Unit>()
    val settingsOpenRequestsLive: LiveData<Unit> = settingsOpenRequests

    private val continueRequests = MutableLiveData<Unit>()
    val continueRequestsLive: LiveData<Unit> = continueRequests

    fun onViewShown() {}

    fun requestPermission() {
        // LiveData requires that value be set on the main thread.
        permissionRequests.value = Unit
    }

    fun requestSettings() {
        settingsOpenRequests.value = Unit
    }

    fun trackPrimaryClick() {
        analyticsHelper.trackTrackProperty(screen.locationPermissionTrack.denyValueTrackProperty)
    }

    fun onContinueClicked() {
        analyticsHelper.trackTrackProperty(screen.locationPermissionTrack.allowValueTrackProperty)
        continueRequests.value = Unit
    }

    fun onCloseRequested() {
        navigateBack()
    }
}
