package app.ble.result

import android.bluetooth.BluetoothDevice

/**
 * Exposes the session's BluetoothDevice and a way to start the session with it.
 */
interface DeviceSession {

    val bluetoothDevice: BluetoothDevice

    fun initializeConnection()
}
