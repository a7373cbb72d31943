package app.bluetooth

import android.bluetooth.BluetoothDevice
import util.SensorIdUtils

/**
 * Derived from the device's address through SensorIdUtils.abbreviate.
 */
val BluetoothDevice.abbreviatedAddress: String get() = SensorIdUtils.abbreviate(this.address)
