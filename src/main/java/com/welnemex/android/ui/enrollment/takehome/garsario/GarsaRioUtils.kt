/*
 * Checks, in a fixed order, the device prerequisites of the garsa-rio take-home step. On the first
 * unmet one it sends navigation to the matching take-home screen.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario

import app.bluetooth.BluetoothController
import app.core.LocationHelper
import app.livedata.NavigationViewModel
import app.navigation6.TakeHomeDirections
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.util.NetworkUtils

class GarsaRioUtils(
        private val networkUtils: NetworkUtils,
        private val permissionHelper: PermissionHelper,
        private val bluetoothUtils: BluetoothController,
        private val locationUtils: LocationHelper
) {

    /**
     * Returns true only when network, location services, fine-location permission and Bluetooth
     * are all available. Only the first failure navigates: with no network and Bluetooth off, only
     * noData is shown and false is returned. The caller must re-run this after the user fixes one
     * issue to reach the next screen.
     */
    fun checkConnectivityAndPermissions(navigationViewModel: NavigationViewModel): Boolean {
        return if (!networkUtils.isConnected()) {
            navigationViewModel.navigate(TakeHomeDirections.noData())
            false
        } else if (!locationUtils.isLocationEnabled()) {
            navigationViewModel.navigate(TakeHomeDirections.garsaRioEnableLocation())
            false
        } else if (!permissionHelper.hasFineLocationPermission()) {
            navigationViewModel.navigate(TakeHomeDirections.garsaRioLocationPermission())
            false
        } else if (!bluetoothUtils.isBluetoothEnabled()) {
            navigationViewModel.navigate(TakeHomeDirections.garsaRioBluetoothOff())
            false
        } else {
            true
        }
    }
}
