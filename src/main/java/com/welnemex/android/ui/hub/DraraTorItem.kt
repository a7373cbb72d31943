/*
 * Pairs a person's family and given names with one sensor's MAC, model and sync state; the nested
 * enum lists the five possible sync states.
 */
package com.welnemex.android.ui.hub

import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.sensor.SensorMac

data class DraraTorItem(val familyName: String,
                     val givenName: String,
                     val sensorMac: SensorMac,
                     val sensorModel: SensorModel,
                     val syncState: SyncState)
                     {

    enum class SyncState {
        DISCOVERED,
        CONNECTING,
        DISCONNECTED,
        ERROR,
        UNKNOWN
    }
}
