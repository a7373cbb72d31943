/*
 * Drives the troubleshooting guide's location permission step: it reports whether fine location
 * permission is granted, asks PermissionHelper to request it through the given Fragment, and
 * continues to contact support.
 */
package app.troubleshoot

import androidx.fragment.app.Fragment
import app.livedata.NavigationViewModel
import app.navigation6.TroubleshootingDirections
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity.TroubleShootingGuideFlow

class PermissionViewModel(
    private val permissionHelper: PermissionHelper,
    val troubleShootingGuideFlow: TroubleShootingGuideFlow
) : NavigationViewModel() {
    fun isPermissionGranted(): Boolean {
        return permissionHelper.hasFineLocationPermission()
    }

    fun onContinueClicked() {
        navigate(TroubleshootingDirections.contactSupport())
    }

    /**
     * The Fragment is passed on each call rather than stored, so the ViewModel keeps no reference
     * to the view.
     */
    fun requestPermission(fragment: Fragment) {
        permissionHelper.requestFineLocationPermissionFragment(fragment)
    }
}
