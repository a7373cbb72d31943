/*
 * Converts a v4 API group medication response into the app's GroupMedications model, building one
 * Medication per response entry in the same order. Sensor models and active ingredients are
 * converted by ApiSensorDataMapper, and type and form factor by ApiMedicationDataMapper. Any
 * change to those enum mappings therefore also changes what a group carries.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.GroupMedicationResponse
import com.welnemex.data.group.GroupMedications
import com.welnemex.data.group.Medication

object ApiGroupMapper {

    fun mapGroupMedicationsForIdOrName(groupMedicationResponse: GroupMedicationResponse): GroupMedications {
        val res = GroupMedications()
        res.id = groupMedicationResponse.id

        res.medications =
            groupMedicationResponse.medications.map {
                val groupMedication = Medication()
                groupMedication.id = it.id
                groupMedication.name = it.name
                // A null sensor or ingredient list in the response stays null here; it is not
                // turned into an empty list.
                groupMedication.sensors = it.sensors?.map { apiSensor ->
                    ApiSensorDataMapper.mapSensorModel(apiSensor)
                }
                groupMedication.activeIngredients = it.activeIngredients?.map { apiIngredientList ->
                    ApiSensorDataMapper.mapMedicationActiveIngredients(apiIngredientList)
                }
                groupMedication.type = ApiMedicationDataMapper.mapMedicationType(it.type)
                groupMedication.formFactor = ApiMedicationDataMapper.mapFormFactor(it.formFactor)

                groupMedication.imageUrl = it.imageUrl
                groupMedication
            }

        res.name = groupMedicationResponse.name
        // A missing strict-dose list becomes an empty list, so the result always carries a
        // non-null list even when the response omits it.
        res.strictDoseMedicationList = groupMedicationResponse.strictDoseMedicationList.orEmpty()
        return res
    }
}
