package app.fenralix

import app.sensor.basics.SensorBasicsViewModelFactory
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel.StartDestination
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers

/**
 * Holds the flow's arguments (patient, medication, sensor and first screen) so the graph supplies
 * only the services.
 */
class SensorBasicsModule(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac?,
    private val startDestination: StartDestination
) {
    fun createViewModelFactory(
        dispatchers: CoroutineDispatchers,
        planRepository: PlanRepository
    ): SensorBasicsViewModelFactory = SensorBasicsViewModelFactory(
        patientId,
        medicationId,
        sensorMac,
        startDestination,
        dispatchers,
        planRepository
    )
}
