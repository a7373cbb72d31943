/*
 * Backs the screen that asks whether the user saw the sensor light. It exposes the model of the
 * next sensor to sync as state, along with an analytics property chosen by flow mode. Its only
 * action goes back through the GarsaRio helper.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.garsario.GarsaRioDependencies
import app.drarator.DraraTorState
import com.welnemex.android.analytics.generated.FlowAnalytics.DraraTorFlow
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.data.user.model.enums.SensorModel
import ui.extensions.navigateBackWithGarsaRio

/**
 * draraTorState is used only during construction and is not kept.
 */
class DidYouSeeTheLightViewModel(
    draraTorState: DraraTorState,
    private val garsaRioDependencies: GarsaRioDependencies,
    flowAnalytics: DraraTorFlow
) : NavigationViewModel() {

    /**
     * This is fixed at construction from the flow mode at that time, because draraTorState is not
     * kept afterwards.
     */
    val screenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> flowAnalytics.draraTorModule.seeTheLightScreen.firstSyncSyncTypeProperty

        is FlowMode.Resync -> flowAnalytics.draraTorModule.seeTheLightScreen.resyncSyncTypeProperty
    }

    private val mutableState = MutableLiveData<DidYouSeeTheLightState>()
    val state: LiveData<DidYouSeeTheLightState> = mutableState

    init {
        // If nextSensorToSync is null, state is never set, so observers receive no value at all
        // rather than a null or default model.
        draraTorState.nextSensorToSync?.let {
            mutableState.value = DidYouSeeTheLightState(it.sensorModel)
        }
    }

    fun onContinueClicked() {
        // Continue goes back through navigateBackWithGarsaRio rather than moving forward in
        // the sync flow.
        navigateBackWithGarsaRio(garsaRioDependencies)
    }

    data class DidYouSeeTheLightState(
        val sensorModel: SensorModel
    )
}
