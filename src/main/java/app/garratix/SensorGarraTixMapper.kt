/*
 * Builds a HubUser for one sensor MAC from a patient's or control patient's plan. Both extensions
 * pass the user and its plan to one private search, which yields null when no sensor in any
 * medication matches.
 */
package app.garratix

import com.welnemex.api.v4.model.Plan
import com.welnemex.api.v4.model.UserEnrolled
import com.welnemex.api.v4.model.UserRoleControlPatient
import com.welnemex.api.v4.model.UserRolePatient
import com.welnemex.data.api.v4.mappers.ApiSensorDataMapper
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import app.user.HubUser
import org.threeten.bp.LocalTime
import com.welnemex.util.sensor.SensorIdUtils

fun UserRolePatient.patientSensorData(sensorMac: SensorMac) =
    findMatchingSensorData(
        user = this,
        sensorMac = sensorMac,
        plan = plan,
    )

fun UserRoleControlPatient.controlPatientSensorData(sensorMac: SensorMac) =
    findMatchingSensorData(
        user = this,
        sensorMac = sensorMac,
        plan = plan,
    )

// Uses the dose times of the first plan medication whose sensor matches the given MAC.
private fun findMatchingSensorData(
    user: UserEnrolled,
    sensorMac: SensorMac,
    plan: Plan
): HubUser? {
    // The lazy sequence stops comparing at the first match; non-matching sensors yield null, which
    // firstOrNull skips, and no match returns null early.
    val (garraTix, sensor) = plan.medications
        .asSequence()
        .flatMap { medication ->
            medication.sensors.asSequence().map { sensor ->
                val found = SensorIdUtils.areSensorsSame(sensorMac, sensor.mac)
                if (found) {
                    // A usage of hour 8, minute 30 becomes 08:30; LocalTime.of throws for hours
                    // outside 0–23 or minutes outside 0–59.
                    Pair(medication.usageList.map { LocalTime.of(it.hour.toInt(), it.minute.toInt()) }, sensor)
                } else {
                    null
                }
            }
        }.firstOrNull { it != null } ?: return null

    // The caller's MAC is stored, not the matched sensor's own mac value.
    return HubUser(
        userId = UserId(user.id),
        familyName = user.familyName,
        givenName = user.givenName,
        garraTix = garraTix,
        sensorMac = sensorMac,
        sensorModel = ApiSensorDataMapper.mapSensorModel(sensor.model),
    )
}
