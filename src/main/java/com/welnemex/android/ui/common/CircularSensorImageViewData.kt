/*
 * Input for CircularSensorImageView.bindSensorData. The widths and elevation are in dp and are
 * converted to pixels there, and a null sensorModel hides the icon.
 */
package com.welnemex.android.ui.common

import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.SensorModel

data class CircularSensorImageViewData(
    val medicationType: MedicationType,
    val backgroundWidth: Int = 64,
    val sensorModel: SensorModel? = null,
    val sensorWidth: Int = 32,
    val sensorAddressValid: Boolean = true,
    val viewElevation: Float = 0f
)
