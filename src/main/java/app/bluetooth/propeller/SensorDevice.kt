/*
 * Pairs a Sensor with a BluetoothDevice; equality and hashing compare both.
 */
package app.bluetooth.propeller

import android.bluetooth.BluetoothDevice
import com.welnemex.util.sensor.Sensor

data class SensorDevice(val sensor: Sensor, val bluetoothDevice: BluetoothDevice)
