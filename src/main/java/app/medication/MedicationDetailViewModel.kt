/*
 * Acts as a ViewModelProvider.Factory. create compares the requested class with a fixed set of
 * view model classes and builds the one that matches from the values this factory holds, passing
 * each constructor only the arguments it takes. The ids, dispatchers, repository and support
 * helpers are stored once, so every view model built by one factory instance shares them.
 */
package app.medication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.propeller.SensorScanManager
import app.core.SupportDialer
import app.sensorconfig.DidLightFlashViewModel
import app.sensorconfig.PressAuxViewModel
import app.sensorconfig.SensorConfigStartViewModel
import com.welnemex.android.ui.devices.sensor.config.SensorConfigActivityViewModel
import com.welnemex.android.ui.devices.sensor.config.destinations.SensorConfigCallExpertsViewModel
import com.welnemex.android.ui.devices.sensor.config.destinations.SensorConfigFindingSensorViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers

/**
 * Builds the view models of the sensor configuration flow (SensorConfigActivity and its
 * destinations) for one patient, medication and sensor.
 */
class MedicationDetailViewModel(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac,
    private val cardId: CardId?,
    private val dispatchers: CoroutineDispatchers,
    private val planRepository: PlanRepository,
    private val propellerBluetoothManager: SensorScanManager,
    private val supportChatUtils: SupportChatUtils,
    private val supportPhone: SupportDialer,
    private val preferenceUtils: AppPreferenceStorage
) : ViewModelProvider.Factory {

    /**
     * The when yields a ViewModel built for the matched class. The cast to T holds because each
     * branch constructs exactly the class it compared against.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Matching uses class equality, so a subclass of a listed class falls through to the else
        // branch and throws. A fresh DismissCardWorker.Launcher is created on each call, and a
        // null cardId is passed on unchanged.
        SensorConfigActivityViewModel::class.java -> SensorConfigActivityViewModel(
            patientId, medicationId, sensorMac, cardId, dispatchers, planRepository,
            DismissCardWorker.Launcher()
        )
        SensorConfigFindingSensorViewModel::class.java -> SensorConfigFindingSensorViewModel(
            patientId, medicationId, sensorMac, dispatchers, propellerBluetoothManager, planRepository
        )
        SensorConfigCallExpertsViewModel::class.java -> SensorConfigCallExpertsViewModel(
            dispatchers, preferenceUtils, supportChatUtils, supportPhone
        )
        // These three view models take no arguments, so none of the factory's values reach them.
        SensorConfigStartViewModel::class.java -> SensorConfigStartViewModel()
        PressAuxViewModel::class.java -> PressAuxViewModel()
        DidLightFlashViewModel::class.java -> DidLightFlashViewModel()
        else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
    } as T
}
