/*
 * Maps v4 API sensor, sensor family and active ingredient types onto the app's models. The group,
 * medication and quote mappers call into it, so its mappings decide how each sensor model and
 * family from the API appears in the app. The when expressions have no else branch, so a new API
 * constant breaks the build until it is handled here.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.Medication
import com.welnemex.api.v4.model.SensorFamilyId
import com.welnemex.data.group.MedicationActiveIngredients
import com.welnemex.data.sensor.SensorFamily
import com.welnemex.data.user.model.enums.SensorModel

object ApiSensorDataMapper {

    /**
     * Copies only the name; other fields of the API object are not carried over.
     */
    fun mapMedicationActiveIngredients(apiMedicationActiveIngredients: com.welnemex.api.v4.model.MedicationActiveIngredients) : MedicationActiveIngredients {
        val activeIngredients = MedicationActiveIngredients()
        activeIngredients.name = apiMedicationActiveIngredients.name

        return activeIngredients
    }

    fun mapSensorFamily(apiSensorFamily: com.welnemex.api.v4.model.SensorFamily) : SensorFamily {
        val sensorFamily = SensorFamily()
        // The family id goes through mapSensorFamilyId below, while the name is copied unchanged.
        sensorFamily.id = mapSensorFamilyId(apiSensorFamily.id)
        sensorFamily.name = apiSensorFamily.name
        return sensorFamily
    }

    /**
     * Each API family id maps to the data-layer constant of the same name; for example,
     * SensorFamilyId.RS01 becomes the data-layer RS01.
     */
    fun mapSensorFamilyId(apiSensorFamilyId: SensorFamilyId): com.welnemex.data.sensor.SensorFamilyId {
        return when(apiSensorFamilyId) {
            SensorFamilyId.MDI -> com.welnemex.data.sensor.SensorFamilyId.MDI
            SensorFamilyId.DISKUS -> com.welnemex.data.sensor.SensorFamilyId.DISKUS
            SensorFamilyId.ELLIPTA -> com.welnemex.data.sensor.SensorFamilyId.ELLIPTA
            SensorFamilyId.RESPIMAT -> com.welnemex.data.sensor.SensorFamilyId.RESPIMAT
            SensorFamilyId.NEOHALER -> com.welnemex.data.sensor.SensorFamilyId.NEOHALER
            SensorFamilyId.EASYHALER -> com.welnemex.data.sensor.SensorFamilyId.EASYHALER
            SensorFamilyId.SYMBICORT -> com.welnemex.data.sensor.SensorFamilyId.SYMBICORT
            SensorFamilyId.REDIHALER -> com.welnemex.data.sensor.SensorFamilyId.REDIHALER
            SensorFamilyId.RS01 -> com.welnemex.data.sensor.SensorFamilyId.RS01
        }
    }

    /**
     * Several API models can collapse onto one app model, so the mapping is not reversible.
     */
    fun mapSensorModel(apiSensorModel: com.welnemex.api.v4.model.SensorModel): SensorModel =
        when (apiSensorModel) {
            com.welnemex.api.v4.model.SensorModel.BARRACUDA -> SensorModel.BARRACUDA
            com.welnemex.api.v4.model.SensorModel.BLE1 -> SensorModel.BLE1
            com.welnemex.api.v4.model.SensorModel.SQUID -> SensorModel.SQUID
            com.welnemex.api.v4.model.SensorModel.MANTA -> SensorModel.MANTA
            com.welnemex.api.v4.model.SensorModel.STINGRAY -> SensorModel.STINGRAY
            com.welnemex.api.v4.model.SensorModel.SUNFISH -> SensorModel.SUNFISH
            com.welnemex.api.v4.model.SensorModel.JELLYFISH -> SensorModel.JELLYFISH
            // JELLYFISH92 and JELLYFISH87 both become JELLYFISH, so these variants cannot be told
            // apart after mapping.
            com.welnemex.api.v4.model.SensorModel.JELLYFISH92 -> SensorModel.JELLYFISH
            com.welnemex.api.v4.model.SensorModel.JELLYFISH87 -> SensorModel.JELLYFISH
            com.welnemex.api.v4.model.SensorModel.DOLPHIN -> SensorModel.DOLPHIN
            com.welnemex.api.v4.model.SensorModel.WATERBEAR -> SensorModel.WATERBEAR
            com.welnemex.api.v4.model.SensorModel.LIMULUS -> SensorModel.LIMULUS
            com.welnemex.api.v4.model.SensorModel.REMORA -> SensorModel.REMORA
            com.welnemex.api.v4.model.SensorModel.SEACUCUMBER -> SensorModel.SEACUCUMBER
        }

    /**
     * A medication with a null sensor list yields an empty list rather than null. Otherwise the
     * result follows the order of the API list, with each entry passed through mapSensorModel.
     */
    fun mapSupportedSensors(apiMedication: Medication): List<SensorModel> =
        apiMedication.sensors?.mapNotNull {
            mapSensorModel(it).takeIf { sensor ->
                sensor != SensorModel.UNKNOWN // leave out unknown models
            }
        } ?: listOf()
}
