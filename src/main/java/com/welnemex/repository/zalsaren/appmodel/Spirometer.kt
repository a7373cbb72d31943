/*
 * Holds a device's identifying strings; java.io.Serializable lets the whole object go through Java
 * serialization.
 */
package com.welnemex.repository.zalsaren.appmodel

import java.io.Serializable

data class Spirometer(
    val manufacturer: String,
    val deviceId: String,
    val name: String,
    val softwareVersion: String,
    val bluetoothVersion: String,
    val serialNumber: String,
    val protocol: String
) : Serializable
