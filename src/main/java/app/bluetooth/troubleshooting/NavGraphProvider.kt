/*
 * Declares a source of the Bluetooth scan navigation graph.
 */
package app.bluetooth.troubleshooting

import bluetooth2.BluetoothScanNavigator

/**
 * Provides a [BluetoothScanNavigator].
 */
interface NavGraphProvider {
  fun getNavGraph(): BluetoothScanNavigator
}
