/*
 * Backs the press-button step of the DraraTor flow. At construction it turns the shared state's
 * next sensor to sync into one of two GarsaRioState variants, chosen by flow mode: first sync
 * shows the sensor MAC, resync shows the medication name. navigateOnSuccess passes the
 * connecting-screen directions, with the GarsaRio dependencies, to navigateWithGarsaRio.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.garsario.GarsaRioDependencies
import app.drarator.DraraTorState
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.sensor.SensorMac
import ui.extensions.navigateWithGarsaRio

class GarsaRioViewModel(
    draraTorState: DraraTorState,
    private val garsaRioDependencies: GarsaRioDependencies,
    flowAnalytics: FlowAnalytics.DraraTorFlow
) : NavigationViewModel() {

    val flowScreenProperty: ScreenProperty.FlowScreenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> flowAnalytics.draraTorModule.pressSmallButtonScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> flowAnalytics.draraTorModule.pressSmallButtonScreen.resyncSyncTypeProperty
    }

    private val mutableState = MutableLiveData<GarsaRioState>()
    val state: LiveData<GarsaRioState> = mutableState

    init {
        // With no pending sensor, state is never assigned. The same flowMode decides both the
        // variant here and flowScreenProperty above.
        draraTorState.nextSensorToSync?.let {
            val newState = when (draraTorState.flowMode) {
                is FlowMode.FirstSync -> GarsaRioState.FirstSync(it.sensorModel, it.sensorMac)
                is FlowMode.Resync -> GarsaRioState.Resync(it.sensorModel, it.medicationName)
            }
            mutableState.value = newState
        }
    }

    fun navigateOnSuccess() {
        // The connecting-screen directions are handed over as successDirections. Whether and when
        // they are followed is decided inside navigateWithGarsaRio.
        navigateWithGarsaRio(
            garsaRioDependencies = garsaRioDependencies,
            successDirections = PressButtonFragmentDirections.toConnectingFragment()
        )
    }

    /**
     * The private constructor limits subclasses to the two nested ones. Both redeclare sensorModel
     * in their data-class constructors, so it takes part in their equals and toString.
     */
    sealed class GarsaRioState private constructor(
        private val flowMode: FlowMode,
        open val sensorModel: SensorModel
    ) {

        data class FirstSync(
            override val sensorModel: SensorModel,
            val sensorMac: SensorMac
        ) : GarsaRioState(FlowMode.FirstSync, sensorModel)

        data class Resync(
            override val sensorModel: SensorModel,
            val medicationName: String
        ) : GarsaRioState(FlowMode.Resync, sensorModel)
    }
}
