/*
 * Lets a screen turn Bluetooth on through the injected BluetoothController. Once the screen
 * reports that Bluetooth is enabled, the view model navigates back.
 */
package app.zalsaren.ui

import androidx.lifecycle.LiveData
import app.bluetooth.BluetoothController
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class BluetoothViewModel(private val bluetoothUtils: BluetoothController) : NavigationViewModel() {

    /**
     * A single-shot event that is exposed to observers only as the read-only
     * bluetoothEnabledEvent.
     */
    private val bluetoothEnabledEventSource = SingleLiveEvent<Unit>()
    val bluetoothEnabledEvent = bluetoothEnabledEventSource as LiveData<Unit>

    fun onBluetoothEnabled() {
        navigateBack()
    }

    fun enableBluetooth() {
        bluetoothUtils.enableBluetooth()
    }

}
