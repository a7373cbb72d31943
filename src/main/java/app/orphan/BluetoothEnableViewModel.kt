/*
 * Backs a screen that asks the user to turn on Bluetooth. enableBluetooth forwards the request to
 * BluetoothController, and onBluetoothEnabled navigates back once the caller reports that
 * Bluetooth is on.
 */
package app.orphan

import app.bluetooth.BluetoothController
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics.GarsaRioBluetoothEnableOrphanScreen

class BluetoothEnableViewModel(private val bluetoothUtils: BluetoothController) : NavigationViewModel() {

    val analyticsProperty: ScreenProperty.OrphanScreenProperty =
        GarsaRioBluetoothEnableOrphanScreen().screen.screenProperty

    fun enableBluetooth() {
        bluetoothUtils.enableBluetooth()
    }

    fun onBluetoothEnabled() {
        navigateBack()
    }
}
