/*
 * Checks that fine location permission is granted and that location services are on, and leaves
 * the screen once both hold. The check runs on resume and after a permission grant. Each missing
 * condition is reported through its own single-shot LiveData event, and the screen acts on that
 * event.
 */
package app.zalsaren.ui

import androidx.lifecycle.LiveData
import app.core.LocationHelper
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.RequestAlternatePermissionsNavigationMessage

class LocationPermissionViewModel2(
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper
) : NavigationViewModel() {

    private val navigationMessageEventSource = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = navigationMessageEventSource

    private val settingsEventSource = SingleLiveEvent<Unit>()
    val settingsEvent = settingsEventSource as LiveData<Unit>

    /**
     * Permission is checked before location services, so each call emits exactly one outcome. A
     * missing permission gives a request message; otherwise, location turned off gives a settings
     * event; otherwise the screen navigates back. postValue allows this to run from any thread.
     */
    private fun checkLocationAndPermissions() {
        when {
            !permissionHelper.hasFineLocationPermission() -> {
                navigationMessageEventSource.postValue(
                    RequestAlternatePermissionsNavigationMessage(permissionHelper))
            }
            !locationUtils.isLocationEnabled() -> {
                settingsEventSource.postValue(Unit)
            }
            else -> navigateBack()
        }
    }

    fun onPermissionGranted() {
        checkLocationAndPermissions()
    }

    /**
     * Checking again on resume picks up a permission or location setting that the user changed
     * while away from the screen.
     */
    fun onResume() {
        checkLocationAndPermissions()
    }
}
