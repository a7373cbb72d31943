/*
 * Data class carrying the user, the medication, the sensor MAC and the SensorBasicsFlowViewModel
 * start destination. navigate forwards all four, together with the activity, to
 * SensorBasicsActivity.start, and two messages with equal field values are equal.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsActivity
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal data class OpenSensorBasicsNavigationMessage(
    private val userId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac,
    private val startDestination: SensorBasicsFlowViewModel.StartDestination
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        // The activity serves only as the launch context; everything the flow receives comes from
        // the four fields.
        SensorBasicsActivity.start(
            activity,
            userId,
            medicationId,
            sensorMac,
            startDestination
        )
    }
}
