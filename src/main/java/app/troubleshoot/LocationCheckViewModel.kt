/*
 * Drives the location step of the troubleshooting guide. isLocationEnabled reports whether
 * location services are on, and onNextClicked sends the user to the permission step when fine
 * location permission is missing, otherwise to contact support.
 */
package app.troubleshoot

import app.core.LocationHelper
import app.livedata.NavigationViewModel
import app.navigation6.TroubleshootingDirections
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity.TroubleShootingGuideFlow

class LocationCheckViewModel(
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper,
    val troubleShootingGuideFlow: TroubleShootingGuideFlow
) : NavigationViewModel() {

    fun isLocationEnabled(): Boolean = locationUtils.isLocationEnabled()

    fun onNextClicked() {
        navigate(
            when {
                !permissionHelper.hasFineLocationPermission() -> TroubleshootingDirections.allowLocationPermission()
                else -> TroubleshootingDirections.contactSupport()
            }
        )
    }
}
