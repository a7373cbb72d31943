package app.ble.result

import android.bluetooth.BluetoothDevice

/**
 * Exposes the connected BluetoothDevice and a way to disconnect from it.
 */
interface DeviceSession {

    val device: BluetoothDevice

    fun disconnect()
}
