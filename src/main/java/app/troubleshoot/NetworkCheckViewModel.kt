/*
 * Drives the network step of the troubleshooting guide: it exposes the network status for the view
 * to observe and, when Next is clicked, checks the remaining prerequisites in order.
 */
package app.troubleshoot

import androidx.lifecycle.LiveData
import app.core.LocationHelper
import app.core.NetworkState
import app.livedata.NavigationViewModel
import app.navigation6.TroubleshootingDirections
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity.TroubleShootingGuideFlow
import com.welnemex.android.util.NetworkUtils

class NetworkCheckViewModel(
    networkUtils: NetworkUtils,
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper,
    val troubleShootingGuideFlow: TroubleShootingGuideFlow
) : NavigationViewModel() {

    /**
     * The LiveData is read from NetworkUtils once, at construction, and exposed as it is; this
     * ViewModel keeps no network state of its own.
     */
    val networkStatus: LiveData<NetworkState> = networkUtils.networkStatus

    /**
     * Location services are checked before permission, so a user who lacks both is sent to the
     * location step first.
     */
    fun onNextClicked() {
        navigate(
            when {
                !locationUtils.isLocationEnabled() -> TroubleshootingDirections.locationDisabled()
                !permissionHelper.hasFineLocationPermission() -> TroubleshootingDirections.allowLocationPermission()
                else -> TroubleshootingDirections.contactSupport()
            }
        )
    }
}
