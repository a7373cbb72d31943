/*
 * Creates the view models of the sensor basics flow from the ids, optional sensor MAC, start
 * destination, dispatchers and plan repository it holds. Each supported class is matched by exact
 * equality and built with just the values it needs. The video playback and silent-mode models take
 * none of them, and only the router model receives the start destination. Any other class is
 * rejected with IllegalArgumentException.
 */
package app.sensor.basics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel.StartDestination
import com.welnemex.android.ui.devices.sensor.basics.destinations.SensorBasicsStartViewModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import zb.SensorBasicsRouterViewModel
import zb.SensorBasicsVideoPlaybackViewModel
import zb.SilentModeInstructionsViewModel

class SensorBasicsViewModelFactory(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac?,
    private val startDestination: StartDestination,
    private val dispatchers: CoroutineDispatchers,
    private val planRepository: PlanRepository) : ViewModelProvider.NewInstanceFactory() {

    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Although this extends NewInstanceFactory, super.create is never called, so an unlisted
        // class throws instead of being built through its no-argument constructor.
        return when {
            // The flow and start view models receive the same five arguments in the same order.
            modelClass == SensorBasicsFlowViewModel::class.java ->
                SensorBasicsFlowViewModel(patientId, medicationId, sensorMac, dispatchers, planRepository)
            modelClass == SensorBasicsStartViewModel::class.java ->
                SensorBasicsStartViewModel(patientId, medicationId, sensorMac, dispatchers, planRepository)
            modelClass == SensorBasicsVideoPlaybackViewModel::class.java ->
                SensorBasicsVideoPlaybackViewModel()
            modelClass == SilentModeInstructionsViewModel::class.java ->
                SilentModeInstructionsViewModel()
            modelClass == SensorBasicsRouterViewModel::class.java ->
                SensorBasicsRouterViewModel(startDestination)
            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")

        } as T
    }
}
