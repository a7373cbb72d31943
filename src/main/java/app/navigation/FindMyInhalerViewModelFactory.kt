/*
 * Builds a FindMyInhalerViewModel from the scan manager, Bluetooth, location and permission
 * helpers given to the constructor, for use with ViewModelProvider.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorScanManager
import app.core.LocationHelper
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel

class FindMyInhalerViewModelFactory(
    private val propellerBluetoothManager: SensorScanManager,
    private val bluetoothUtils: BluetoothController,
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: each call builds a new FindMyInhalerViewModel and casts it
        // to T without a check.
        return FindMyInhalerViewModel(
            propellerBluetoothManager, bluetoothUtils,
            locationUtils, permissionHelper
        ) as T
    }
}
