/*
 * Holds a user's ID, given name and sensor list; each sensor is a MAC address with an optional
 * last-sync time.
 */
package app.user

import com.welnemex.datautil.UserId
import org.threeten.bp.OffsetDateTime

data class DraraTorHomeUser(
    val userId: UserId,
    val givenName: String,
    val sensorList: List<Sensor>
) {
    data class Sensor(
        val macAddress: String,
        val lastSyncDate: OffsetDateTime?
    )
}
