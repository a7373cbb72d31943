/*
 * Contract for a host that displays a BluetoothScanFragment and exposes a
 * BluetoothTroubleshootingViewModelFactory through its viewModel property.
 */
package bluetooth2

import app.bluetooth.troubleshooting.BluetoothTroubleshootingViewModelFactory
import com.welnemex.android.ui.settings.troubleshooting.destinations.BluetoothScanFragment

interface BluetoothScanNavigator {
    fun showBluetoothScan(fragment: BluetoothScanFragment)
    val viewModel: BluetoothTroubleshootingViewModelFactory
}
