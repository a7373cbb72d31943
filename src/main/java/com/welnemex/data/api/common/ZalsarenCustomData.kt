/*
 * Immutable value holder pairing an integer quality code with three double-valued readings.
 */
package com.welnemex.data.api.common

data class ZalsarenCustomData(
    val qualityMessage: Int,
    val pef_cLs: Double,
    val fev6_cL: Double,
    val fef2575_cLs: Double
)
