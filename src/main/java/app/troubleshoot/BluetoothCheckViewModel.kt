/*
 * Drives the Bluetooth step of the troubleshooting guide: it reports the adapter state, picks the
 * next troubleshooting destination and can cycle Bluetooth. requestBluetoothEnable sets a pending
 * flag in bluetoothEnabledLive, then turns Bluetooth off if it is on, or on if it is off. The
 * caller then reports each state change through setBluetoothEnabled.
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

class BluetoothCheckViewModel(
    private val bluetoothUtils: BluetoothController,
    private val networkUtils: NetworkUtils,
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper,
    val troubleShootingGuideFlow: TroubleShootingGuideFlow
) : NavigationViewModel() {

    /**
     * This field records whether a request is pending, not the adapter state; null and false both
     * mean that no request is pending.
     */
    private val bluetoothEnabled = MutableLiveData<Boolean>()
    val bluetoothEnabledLive: LiveData<Boolean> = bluetoothEnabled

    fun isBluetoothEnabled(): Boolean = bluetoothUtils.isBluetoothEnabled

    fun onContactSupportClicked() {
        navigate(TroubleshootingDirections.contactSupport())
    }

    /**
     * The checks run in order and the first failing one decides the destination: offline first,
     * then location off, then missing fine location permission. When all checks pass, the flow
     * goes to contact support.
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
        // The pending flag turns repeat taps into no-ops until setBluetoothEnabled clears it, so
        // only one toggle is in flight at a time.
        if (bluetoothEnabled.value != true) {
            bluetoothEnabled.value = true

            // If Bluetooth is already on, it is switched off first. The off report that follows
            // makes setBluetoothEnabled switch it on again, so in both cases Bluetooth ends up on
            // before the flag clears.
            if (bluetoothUtils.isBluetoothEnabled) {
                bluetoothUtils.disableBluetooth()
            } else {
                bluetoothUtils.enableBluetooth()
            }
        }
    }

    fun setBluetoothEnabled(enabled: Boolean) {
        // While a request is pending: turn Bluetooth back on after it went off, clear the flag once it is on
        if (bluetoothEnabled.value == true) {
            if (!enabled) {
                bluetoothUtils.enableBluetooth()
            } else {
                bluetoothEnabled.value = false
            }
        }
    }
}
