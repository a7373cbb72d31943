/*
 * Immutable holder of device descriptor strings, in which only the battery level may be null.
 */
package com.welnemex.data.api.common

data class ZalsarenCustomDeviceData(
    val batteryLevel: String?,
    val softwareVersion: String,
    val bluetoothVersion: String,
    val serialNumber: String,
    val deviceProtocol: String
)
