/*
 * Three values that class a sensor to sync as first, last or other.
 */
package com.welnemex.android.ui.devices.sensor.sync

enum class SensorToSyncIndex {
    FIRST,
    OTHER,
    LAST
}
