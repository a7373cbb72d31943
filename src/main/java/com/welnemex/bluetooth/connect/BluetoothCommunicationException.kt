/*
 * Bluetooth failure whose message includes the device and its scan signal strength, with the
 * original throwable kept as the cause.
 */
package com.welnemex.bluetooth.connect

import android.bluetooth.BluetoothDevice

class BluetoothCommunicationException constructor(
    message: String,
    device: BluetoothDevice,
    scanRssi: Int,
    throwable: Throwable,
) : Exception("$message: device=$device, scanRssi=$scanRssi", throwable)
