/*
 * Backs the screen where a sensor MAC is picked. At construction it takes one sensor model still
 * needing sync and publishes that model's MACs, together with whether no sync has succeeded yet. A
 * selection is recorded in the shared DraraTorState, then navigation depends on the flow mode.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.drarator.DraraTorState
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.sensor.SensorMac

class SelectSensorMacViewModel(
    private val draraTorState: DraraTorState,
    flowAnalytics: FlowAnalytics.DraraTorFlow
) : NavigationViewModel() {

    val flowScreenProperty: ScreenProperty.FlowScreenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> flowAnalytics.draraTorModule.pickSensorMacScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> flowAnalytics.draraTorModule.pickSensorMacScreen.resyncSyncTypeProperty
    }

    private val mutableState = MutableLiveData<SelectSensorMacState>()
    val state: LiveData<SelectSensorMacState> = mutableState

    init {
        // first() throws NoSuchElementException when no sensors need syncing, so this screen
        // requires at least one pending model. The model chosen is the first key in the map's
        // iteration order.
        val nextSensorModel = draraTorState.sensorsNeedingSync.keys
            .first()

        mutableState.value = SelectSensorMacState(
            isFirstSensorToSync = draraTorState.hasNoSuccessfulSyncs(),
            sensorModel = nextSensorModel,
            sensorMacList = draraTorState.getSensorMacsFor(nextSensorModel)
        )
    }

    fun onSensorSelected(sensorMac: SensorMac) {
        // The selection is stored in the shared state before navigating, so the chosen MAC is
        // recorded whichever screen comes next.
        draraTorState.selectSensor(sensorMac)
        when (draraTorState.flowMode) {
            is FlowMode.FirstSync -> navigate(SelectSensorMacFragmentDirections.toPressButton())
            is FlowMode.Resync -> navigate(SelectSensorMacFragmentDirections.toGetYourSensor())
        }
    }

    /**
     * Immutable snapshot built once in init. sensorMacList holds the MACs returned by
     * getSensorMacsFor for sensorModel.
     */
    data class SelectSensorMacState(
        val isFirstSensorToSync: Boolean,
        val sensorModel: SensorModel,
        val sensorMacList: List<SensorMac>
    )
}
