/*
 * Two tile kinds: a sensor tile and an add-device tile.
 */
package com.welnemex.android.ui.bottomnav.treatments.devices

enum class DeviceTileType {
    SENSOR,
    ADD_DEVICE
}
