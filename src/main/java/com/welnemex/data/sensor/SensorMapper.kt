/*
 * Converts between the v4 API model and this layer's sensor types: a verify-sensor response
 * becomes an availability and compatibility pair, and a local family id becomes the API family
 * constant of the same name.
 */
package com.welnemex.data.sensor

import com.welnemex.api.v4.model.VerifySensorResponse
import com.welnemex.data.user.model.SensorAvailabilityByMedicationIdData

internal object SensorMapper {

    fun mapApiDeviceAvailabilityByMedicationId(response: VerifySensorResponse): SensorAvailabilityByMedicationIdData {

        // Order matters: availability is passed first, compatibility second.
        return SensorAvailabilityByMedicationIdData(response.isAvailable, response.isCompatible)
    }

    fun mapSensorFamilyId (sensorFamilyId: SensorFamilyId): com.welnemex.api.v4.model.SensorFamilyId {
        // The when has no else branch, so adding a constant to SensorFamilyId stops compilation
        // until a matching branch is added here.
        return when (sensorFamilyId) {
            SensorFamilyId.DISKUS -> com.welnemex.api.v4.model.SensorFamilyId.DISKUS
            SensorFamilyId.EASYHALER -> com.welnemex.api.v4.model.SensorFamilyId.EASYHALER
            SensorFamilyId.ELLIPTA -> com.welnemex.api.v4.model.SensorFamilyId.ELLIPTA
            SensorFamilyId.MDI -> com.welnemex.api.v4.model.SensorFamilyId.MDI
            SensorFamilyId.NEOHALER -> com.welnemex.api.v4.model.SensorFamilyId.NEOHALER
            SensorFamilyId.REDIHALER -> com.welnemex.api.v4.model.SensorFamilyId.REDIHALER
            SensorFamilyId.RESPIMAT -> com.welnemex.api.v4.model.SensorFamilyId.RESPIMAT
            SensorFamilyId.RS01 -> com.welnemex.api.v4.model.SensorFamilyId.RS01
            SensorFamilyId.SYMBICORT -> com.welnemex.api.v4.model.SensorFamilyId.SYMBICORT
        }
    }
}
