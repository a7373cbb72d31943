/*
 * Holds the patient, medication, optional sensor MAC and start destination, and joins them with
 * dispatchers and a plan repository given at call time to build a SensorBasicsViewModelFactory.
 */
package app.fenralix

import coroutines.CoroutineDispatchers
import app.sensor.basics.SensorBasicsViewModelFactory
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac

class FenraLixViewModelFactory(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac?,
    private val startDestination: SensorBasicsFlowViewModel.StartDestination
) {
    /**
     * Each call builds a new factory from the same stored values, so only dispatchers and
     * planRepository can differ between calls; a null sensorMac is passed on as is.
     */
    fun createViewModel(
        dispatchers: CoroutineDispatchers,
        planRepository: PlanRepository
    ): SensorBasicsViewModelFactory =
        SensorBasicsViewModelFactory(
            patientId = patientId,
            medicationId = medicationId,
            sensorMac = sensorMac,
            startDestination = startDestination,
            dispatchers = dispatchers,
            planRepository = planRepository
        )
}
