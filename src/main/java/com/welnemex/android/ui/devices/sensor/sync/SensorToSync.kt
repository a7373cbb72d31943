package com.welnemex.android.ui.devices.sensor.sync

import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable

/**
 * Domain object representing a sensor to be synced
 */
data class SensorToSync(
        val sensorModel: SensorModel,
        val sensorMac: SensorMac,
        val medicationId: String,
        val medicationFormFactor: MedicationFormFactor,
        val medicationName: String,
        val medicationImageUrl: String?
) : Serializable
