/*
 * Items shown in the devices list, where each subtype fixes its DeviceTileType and the adapter
 * uses that type to choose the view. Sensor tiles carry what the tile displays and the ids its
 * click events send, while the add-device tile is a singleton.
 */
package app.treatments.devices

import com.welnemex.android.ui.bottomnav.treatments.devices.DeviceTileType
import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.OffsetDateTime

sealed class DeviceTileInfo(
    val tileType: DeviceTileType
) {

    data class SensorTileInfo(
      val sensorMac: SensorMac,
      val sensorModel: SensorModel,
      val reminderChimesState: ReminderChimesState,
      val lastSync: OffsetDateTime?,
      val medicationName: String,
      val medicationId: MedicationId
    ): DeviceTileInfo(DeviceTileType.SENSOR)

    object AddDeviceTileInfo: DeviceTileInfo(DeviceTileType.ADD_DEVICE)
}
