package sensorconfig

import app.medicationdetail.MedicationDetailViewModelProvider
import com.welnemex.android.ui.devices.sensor.config.SensorConfigActivityViewModel

/**
 * Implemented by SensorConfigActivity: gives its destinations the flow's view model factory and
 * the activity-scoped view model that holds the sensor state.
 */
interface SensorConfigHost {
    fun getSensorConfigComponent(): MedicationDetailViewModelProvider

    fun getActivityViewModel(): SensorConfigActivityViewModel
}
