/*
 * Selects first sync or resync; Serializable so it can travel in argument bundles.
 */
package com.welnemex.android.ui.devices.sensor.sync

import java.io.Serializable

sealed class FlowMode : Serializable {
    object FirstSync : FlowMode()
    object Resync : FlowMode()
}
