/*
 * Drives the troubleshooting status screen. It tracks the Bluetooth state and a pending Bluetooth
 * request in two LiveData values and chooses the next troubleshooting destination.
 * requestBluetoothEnable raises the request flag and toggles the adapter, and the caller reports
 * each adapter change through setBluetoothEnabled, which records the new state and clears the
 * flag.
 */
package app.troubleshoot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bluetooth.BluetoothController
import app.core.LocationHelper
import app.livedata.NavigationViewModel
import app.navigation6.TroubleshootingDirections
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity.TroubleShootingGuideFlow
import com.welnemex.android.util.NetworkUtils

class TroubleshootingStatusViewModel(
    private val bluetoothUtils: BluetoothController,
    private val networkUtils: NetworkUtils,
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper,
    val troubleShootingGuideFlow: TroubleShootingGuideFlow
) : NavigationViewModel() {

    /**
     * Seeded from the adapter at construction, so observers receive a value at once; after that it
     * changes only through setBluetoothEnabled.
     */
    private val bluetoothEnabled = MutableLiveData(bluetoothUtils.isBluetoothEnabled)
    val bluetoothEnabledLive: LiveData<Boolean> = bluetoothEnabled

    private val bluetoothRequest = MutableLiveData<Boolean>()
    val bluetoothRequestLive: LiveData<Boolean> = bluetoothRequest

    /**
     * Offline takes precedence over location off, which takes precedence over missing permission;
     * Bluetooth state plays no part in this choice.
     */
    fun onNextClicked() {
        navigate(
            when {
                !networkUtils.isConnected() == true -> TroubleshootingDirections.deviceOffline()
                !locationUtils.isLocationEnabled() -> TroubleshootingDirections.locationDisabled()
                !permissionHelper.hasFineLocationPermission() -> TroubleshootingDirections.allowLocationPermission()
                else -> TroubleshootingDirections.contactSupport()
            }
        )
    }

    fun requestBluetoothEnable() {
        // Repeat calls do nothing while a request is pending. Here an adapter that is on is only
        // switched off: the first state report clears the flag and nothing turns Bluetooth back
        // on.
        if (bluetoothRequest.value != true) {
            bluetoothRequest.value = true

            if (bluetoothUtils.isBluetoothEnabled) {
                bluetoothUtils.disableBluetooth()
            } else {
                bluetoothUtils.enableBluetooth()
            }
        }
    }

    fun setBluetoothEnabled(enabled: Boolean) {
        bluetoothEnabled.value = enabled
        if (bluetoothRequest.value == true) {
            bluetoothRequest.value = false
        }
    }

    fun isBluetoothEnabled(): Boolean = bluetoothUtils.isBluetoothEnabled
}
