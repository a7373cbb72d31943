/*
 * Builds the sensor-model picker. At construction it turns each entry of sensorsNeedingSync into a
 * list item that pairs the model with the form factor of that model's first sensor. It publishes
 * that list, together with whether no sync has succeeded yet. Selection works by list position: it
 * records the model in DraraTorState and then navigates according to the flow mode.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.livedata.NavigationViewModel
import app.drarator.DraraTorState
import com.welnemex.android.analytics.generated.FlowAnalytics.DraraTorFlow
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.user.model.enums.SensorModel

/**
 * Builds the list of sensor models the user can pick from, and stores the chosen model in
 * draraTorState before navigating on.
 */
class SelectSensorModelViewModel(
    private val draraTorState: DraraTorState,
    flowAnalytics: DraraTorFlow
) : NavigationViewModel() {

    val screenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> flowAnalytics.draraTorModule.pickFormFactorScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> flowAnalytics.draraTorModule.pickFormFactorScreen.resyncSyncTypeProperty
    }

    /**
     * This is the backing list that selectSensor uses to map a position back to a model.
     * mutableSensorItems holds this same list object, so any later change here would alter what
     * observers hold without notifying them.
     */
    private val sensorItemList = mutableListOf<SensorModelListItem>()

    private val mutableState = MutableLiveData<SelectSensorModelState>()
    val state: LiveData<SelectSensorModelState> = mutableState

    private val mutableSensorItems = MutableLiveData<List<SensorModelListItem>>()
    val sensorItems: LiveData<List<SensorModelListItem>> = mutableSensorItems

    init {
        // Models whose list is empty, or whose first sensor has no form factor, are skipped.
        // Because of this, a position in the list need not match a key's position in the map.
        draraTorState.sensorsNeedingSync.keys.forEach { sensorModel ->
            val shouldSync = draraTorState.sensorsNeedingSync[sensorModel]?.firstOrNull()
            val medicationFormFactor = shouldSync?.medicationFormFactor
            if (medicationFormFactor != null) {
                sensorItemList.add(SensorModelListItem(sensorModel, medicationFormFactor))
            }
        }
        mutableSensorItems.value = sensorItemList

        val isFirstSensorToSync = draraTorState.hasNoSuccessfulSyncs()
        mutableState.value = SelectSensorModelState(isFirstSensorToSync = isFirstSensorToSync)
    }

    fun selectSensor(itemId: Int) {
        // itemId is an index into sensorItemList. A value outside 0 until its size throws
        // IndexOutOfBoundsException.
        val sensorModelSelected = sensorItemList[itemId].sensorModel
        draraTorState.selectSensorForModel(sensorModelSelected)

        // FirstSync continues to the press-button step, while Resync goes to get-your-sensor.
        when (draraTorState.flowMode) {
            is FlowMode.FirstSync -> {
                navigate(SelectSensorModelFragmentDirections.toPressButton())
            }

            is FlowMode.Resync -> {
                navigate(SelectSensorModelFragmentDirections.toGetYourSensor())
            }
        }
    }

    data class SensorModelListItem(
        val sensorModel: SensorModel,
        val medicationFormFactor: MedicationFormFactor
    ) {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<SensorModelListItem>() {
                override fun areItemsTheSame(
                    oldItem: SensorModelListItem,
                    newItem: SensorModelListItem
                ): Boolean {
                    // Both callbacks use full data-class equality. An item whose form factor
                    // changes is therefore treated as a removal plus an insertion, not an in-place
                    // update.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: SensorModelListItem,
                    newItem: SensorModelListItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    data class SelectSensorModelState(
        val isFirstSensorToSync: Boolean
    )
}
