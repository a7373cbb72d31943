/*
 * Declares a component that injects the sensor details ContactSupportDialogFragment and exposes a
 * SensorDetailsViewModelFactory as its presenter.
 */
package sensordetails

import com.welnemex.android.ui.devices.sensor.details.destinations.ContactSupportDialogFragment
import app.sensor.details.SensorDetailsViewModelFactory

interface SensorDetailsComponent {
    fun inject2(fragment: ContactSupportDialogFragment)

    val presenter: SensorDetailsViewModelFactory
}
