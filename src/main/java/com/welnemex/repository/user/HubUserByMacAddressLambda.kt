package com.welnemex.repository.user

import com.welnemex.api.v4.model.User
import com.welnemex.api.v4.model.UserRoleControlPatient
import com.welnemex.api.v4.model.UserRolePatient
import com.welnemex.util.sensor.SensorMac
import app.garratix.controlPatientSensorData
import app.garratix.patientSensorData
import logging.Logger as Logger2
import app.user.HubUser

/**
 * Converts a user to an optional hub user, used for identifying a mac address with a user.
 * Returns null if the user is not a hub user.
 */
internal suspend fun hubUserByMacAddressLambda(user: User, mac: SensorMac): HubUser? {
    // Only patient and control patient roles map to a hub user.
    return when (user) {
        is UserRolePatient -> user.patientSensorData(mac)
        is UserRoleControlPatient ->
            user.controlPatientSensorData(mac)
        else -> {
            // Any other role is logged with the mac, user id and role, and yields null.
            Logger2.warn("User for %s not a hub user: %s (%s)", mac.value, user.id, user.role)
            null
        }
    }
}
