/*
 * Exposes a Bluetooth device's address as passed through SensorIdUtils.abbreviate, readable as a
 * property.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import com.welnemex.util.sensor.SensorIdUtils

val BluetoothDevice.abbreviatedAddress: String get() = SensorIdUtils.abbreviate(this.address)
