/*
 * Turns the sync flow state into what the find-your-inhaler screen shows. At construction it picks
 * the analytics screen property by flow mode and copies the next sensor's details into a LiveData
 * state once. It then navigates on to attaching the sensor.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.drarator.DraraTorState
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.util.sensor.SensorMac

class FindYourInhalerViewModel(
    draraTorState: DraraTorState,
    flowAnalytics: FlowAnalytics.DraraTorFlow
) : NavigationViewModel() {

    data class FindYourInhalerState(
        val sensorMac: SensorMac,
        val medicationId: String,
        val medicationFormFactor: MedicationFormFactor,
        val medicationName: String,
        val medicationImageUrl: String?,
    )

    /**
     * This is chosen once at construction: FirstSync maps to the screen's first-sync property and
     * Resync maps to its resync property.
     */
    val flowScreenProperty: ScreenProperty.FlowScreenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> flowAnalytics.draraTorModule.findYourInhalerScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> flowAnalytics.draraTorModule.findYourInhalerScreen.resyncSyncTypeProperty
    }

    private val stateMutable = MutableLiveData<FindYourInhalerState>()
    val state: LiveData<FindYourInhalerState> = stateMutable

    init {
        // If nextSensorToSync is null, the state is never set, so observers of state receive no
        // value.
        draraTorState.nextSensorToSync?.also {
            stateMutable.value = FindYourInhalerState(
                it.sensorMac,
                it.medicationId,
                it.medicationFormFactor,
                it.medicationName,
                it.medicationImageUrl,
            )
        }
    }

    fun navigateToAttachSensor() {
        navigate(FindYourInhalerFragmentDirections.actionToAttachSensorFragment())
    }
}
