/*
 * A navigation view model that records, once at construction, whether location permission is
 * granted and location services are enabled.
 */
package app.storelocator2

import app.core.LocationHelper
import app.livedata.NavigationViewModel
import com.welnemex.android.ui.PermissionHelper

class LocationPermissionViewModel2(
    locationUtils: LocationHelper,
    permissionHelper: PermissionHelper
) : NavigationViewModel() {
    private val locationEnabled = permissionHelper.isLocationPermissionGranted() && locationUtils.isLocationEnabled()
}
