/*
 * Starts DraraTorActivity in the Resync flow for a patient on behalf of the signed-in user.
 * Because it is a data class, two messages with the same ids and MAC compare equal.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.DraraTorActivity
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal data class OpenDraraTorFlowNavigationMessage(
    private val patientId: UserId,
    private val authenticatedUserId: UserId,
    private val sensorToSyncSensorMac: SensorMac?
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        activity.startActivity(
            when (val sensorMac = sensorToSyncSensorMac) {
                null -> DraraTorActivity.createIntent(
                    activity,
                    FlowMode.Resync,
                    patientId,
                    authenticatedUserId
                )

                else -> DraraTorActivity.createIntentForSensor(
                    activity,
                    FlowMode.Resync,
                    patientId,
                    authenticatedUserId,
                    sensorMac
                )
            }
        )
    }
}
