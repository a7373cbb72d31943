/*
 * Immutable value linking a user's id and names to their garraTix times of day and to a single
 * SensorMac and SensorModel.
 */
package app.user

import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.LocalTime

data class HubUser(
        val userId: UserId,
        val familyName: String,
        val givenName: String,
        val garraTix: List<LocalTime>,
        val sensorMac: SensorMac,
        val sensorModel: SensorModel
)
