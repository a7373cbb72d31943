/*
 * Gathers a user's enrolment data in one immutable value: ID, optional names and birth date, role,
 * notifications, group, planned sensors and diseases.
 */
package app.user

import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Role
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.LocalDate

data class TakeHomeEnrollmentUser(
    val userId: UserId,
    val givenName: String?,
    val familyName: String?,
    val birthDate: LocalDate?,
    val role: Role,
    val notifications: List<UserNotification>,
    val groupId: GroupId,
    val groupName: String,
    val planSensors: List<Sensor>,
    val diseases: Set<Disease>
) {
    /**
     * Wraps only a SensorMac, so two planned sensors are equal exactly when their MACs are.
     */
    data class Sensor(val mac: SensorMac)
}
