/*
 * Card event that carries a user id and, when present, a sensor MAC.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac

data class OpenDraraTorFlowEvent(
    val userId: UserId,
    val sensorToSyncSensorMac: SensorMac?
) : ICardEvent
