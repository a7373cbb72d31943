package ui.extensions

import androidx.navigation.NavDirections
import app.livedata.NavigationViewModel
import app.garsario.GarsaRioDependencies

/**
 * Navigate back, but check to see if the Network, Location, Permission, and Bluetooth is set up correctly.
 * If it is not, navigate the user to the appropriate page to fix it.
 */
fun NavigationViewModel.navigateBackWithGarsaRio(garsaRioDependencies : GarsaRioDependencies) {
    // Checks run in this fixed order and only the first failing one navigates. With network and
    // Bluetooth both off, only network setup is shown. Bluetooth is fixed on a later pass.
    when {
        !garsaRioDependencies.networkUtils.isConnected() -> navigate(garsaRioDependencies.directions.actionGlobalNoDataDialog)
        !garsaRioDependencies.locationUtils.isLocationEnabled() -> navigate(garsaRioDependencies.directions.actionGlobalEnableLocationFragment)
        !garsaRioDependencies.permissionHelper.hasFineLocationPermission() -> navigate(garsaRioDependencies.directions.actionGlobalLocationPermissionFragment)
        !garsaRioDependencies.bluetoothUtils.isBluetoothEnabled() -> navigate(garsaRioDependencies.directions.actionGlobalBluetoothOffFragment)
        else -> navigateBack()
    }
}

/**
 * Navigate to the passed in directions, but check to see if the Network, Location, Permission, and Bluetooth is set up
 * correctly. If it is not, navigate the user to the appropriate page to fix it.
 * Use this if you have a specific direction you need to navigate to.
 */
fun NavigationViewModel.navigateWithGarsaRio(garsaRioDependencies : GarsaRioDependencies, successDirections : NavDirections) {
    // Same order as navigateBackWithGarsaRio. Keep the two in step so both routes send the
    // user through setup screens in the same sequence.
    when {
        !garsaRioDependencies.networkUtils.isConnected() -> navigate(garsaRioDependencies.directions.actionGlobalNoDataDialog)
        !garsaRioDependencies.locationUtils.isLocationEnabled() -> navigate(garsaRioDependencies.directions.actionGlobalEnableLocationFragment)
        !garsaRioDependencies.permissionHelper.hasFineLocationPermission() -> navigate(garsaRioDependencies.directions.actionGlobalLocationPermissionFragment)
        !garsaRioDependencies.bluetoothUtils.isBluetoothEnabled() -> navigate(garsaRioDependencies.directions.actionGlobalBluetoothOffFragment)
        else -> navigate(successDirections)
    }
}
