/*
 * Prepares the get-your-sensor screen of the sync flow. At construction it fixes the analytics
 * screen property by flow mode, classifies where the next sensor falls in the batch, and publishes
 * a single state snapshot. It then routes on to the press-button screen through
 * navigateWithGarsaRio.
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
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.SensorToSync
import com.welnemex.android.ui.devices.sensor.sync.SensorToSyncIndex
import ui.extensions.navigateWithGarsaRio

class GetYourSensorViewModel(
    draraTorState: DraraTorState,
    private val garsaRioDependencies: GarsaRioDependencies,
    flowAnalytics: FlowAnalytics.DraraTorFlow,
) : NavigationViewModel() {

    val flowScreenProperty: ScreenProperty.FlowScreenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> flowAnalytics.draraTorModule.getYourSensorScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> flowAnalytics.draraTorModule.getYourSensorScreen.resyncSyncTypeProperty
    }

    data class GetYourSensorState(
        val flowMode: FlowMode,
        val flowType: FlowType,
        val currentSensorToSync: SensorToSync?,
        val sensorToSyncIndex: SensorToSyncIndex
    )

    /**
     * Order matters because zero synced sensors wins over pendingSyncCount. With 0 synced and 1
     * pending the index is FIRST, not LAST; with 2 synced and 1 pending it is LAST; with 1 synced
     * and 3 pending it is OTHER.
     */
    private val sensorToSyncIndex = when {
        draraTorState.numSensorsSynced == 0 -> SensorToSyncIndex.FIRST
        draraTorState.pendingSyncCount == 1 -> SensorToSyncIndex.LAST
        else -> SensorToSyncIndex.OTHER
    }

    private val stateMutable = MutableLiveData<GetYourSensorState>()
    val state: LiveData<GetYourSensorState> = stateMutable

    init {
        // The state is published even when nextSensorToSync is null.
        stateMutable.value = GetYourSensorState(draraTorState.flowMode, draraTorState.flowType, draraTorState.nextSensorToSync, sensorToSyncIndex)
    }

    fun navigateToPressButton() {
        // Routes through navigateWithGarsaRio with the injected dependencies instead of
        // calling navigate directly.
        navigateWithGarsaRio(garsaRioDependencies, GetYourSensorFragmentDirections.actionToPressButton())
    }
}
