/*
 * Bundles the network, location, Bluetooth and permission helpers with the navigation actions so
 * they travel as one value.
 */
package app.garsario

import app.bluetooth.BluetoothController
import app.core.LocationHelper
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.util.NetworkUtils

data class GarsaRioDependencies(
    val networkUtils: NetworkUtils,
    val locationUtils: LocationHelper,
    val bluetoothUtils: BluetoothController,
    val permissionHelper: PermissionHelper,
    val directions: GarsaRioDirections
)
