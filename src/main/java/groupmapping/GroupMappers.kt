/*
 * Maps group-level API responses into app models: medication lists, sensor lists, and a country
 * group configuration with its consents. Enum values from the API become app enums, and null or
 * unknown values become UNKNOWN. Raw string ids are wrapped in typed ids. Sensor, language and
 * country values are converted by the shared ApiSensorDataMapper and ApiCommonMapper helpers.
 */
package groupmapping

import com.welnemex.api.v4.model.FormFactor
import com.welnemex.api.v4.model.GroupConfigResponse
import com.welnemex.api.v4.model.GroupMedicationResponse
import com.welnemex.api.v4.model.GroupSensorsResponse
import com.welnemex.api.v4.model.Medication
import com.welnemex.data.api.v4.mappers.ApiCommonMapper
import com.welnemex.data.api.v4.mappers.ApiSensorDataMapper
import com.welnemex.data.common.Consent
import com.welnemex.data.group.CountryGroupConfig
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.MedicationId
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.repository.group.appmodel.GroupSensor
import com.welnemex.repository.group.appmodel.MedicationActiveIngredients
import groupmodel.GroupMedicationList
import groupmodel.GroupSensorList

fun GroupMedicationResponse.toGroupMedications(): GroupMedicationList {
    // Each medication becomes one GroupMedication. Its id is wrapped in MedicationId, and only the
    // name of each active ingredient is kept.
    val medications = medications.map {
        GroupMedication(
            medicationId = MedicationId(it.id),
            name = it.name,
            sensors = it.sensors,
            activeIngredients = it.activeIngredients.map { activeIngredient ->
                MedicationActiveIngredients(
                    name = activeIngredient.name
                )
            },
            formFactor = when (it.formFactor) {
                // Each API form factor maps to the app form factor of the same name. Because this
                // when is an exhaustive expression, adding a FormFactor constant stops compilation
                // until it is mapped here.
                FormFactor.DISKUS -> MedicationFormFactor.DISKUS
                FormFactor.EASYHALER -> MedicationFormFactor.EASYHALER
                FormFactor.ELLIPTA -> MedicationFormFactor.ELLIPTA
                FormFactor.FLEXHALER -> MedicationFormFactor.FLEXHALER
                FormFactor.HANDIHALER -> MedicationFormFactor.HANDIHALER
                FormFactor.INHUB -> MedicationFormFactor.INHUB
                FormFactor.MDI -> MedicationFormFactor.MDI
                FormFactor.NASALSPRAY -> MedicationFormFactor.NASALSPRAY
                FormFactor.NEBULIZER -> MedicationFormFactor.NEBULIZER
                FormFactor.NEOHALER -> MedicationFormFactor.NEOHALER
                FormFactor.NOVOLIZER -> MedicationFormFactor.NOVOLIZER
                FormFactor.PILL -> MedicationFormFactor.PILL
                FormFactor.RESPIMAT -> MedicationFormFactor.RESPIMAT
                FormFactor.RS01 -> MedicationFormFactor.RS01
                FormFactor.SYMBICORT -> MedicationFormFactor.SYMBICORT
                // A missing form factor and an explicit UNKNOWN end up the same way.
                null, FormFactor.UNKNOWN -> MedicationFormFactor.UNKNOWN
            },
            imageUrl = it.imageUrl,
            type = when (it.type) {
                Medication.TypeEnum.CONTROLLER -> MedicationType.CONTROLLER
                Medication.TypeEnum.RESCUE -> MedicationType.RESCUE
                // A missing type becomes UNKNOWN rather than failing, so a medication with no type
                // is still listed.
                null -> MedicationType.UNKNOWN
            }
        )
    }

    // The response's own id becomes the GroupId, so the list stays tied to the group it came from.
    return GroupMedicationList(
        groupId = GroupId(id),
        medicationList = medications
    )
}

fun GroupSensorsResponse.toGroupSensors(): GroupSensorList =
    GroupSensorList(
        groupsensors = sensors.map {
            // The sensor's id is read as its model and its family is mapped on its own, both
            // through ApiSensorDataMapper.
            GroupSensor(
                sensorModel = ApiSensorDataMapper.mapSensorModel(it.id),
                family = ApiSensorDataMapper.mapSensorFamily(it.family),
            )
        }
    )

fun GroupConfigResponse.toCountryGroupConfig(): CountryGroupConfig {
    // A mutable config is filled inside apply. The this@toCountryGroupConfig qualifier is needed
    // because the config has properties with the same names, such as id and name, and without it
    // those names would point at the config itself.
    return CountryGroupConfig().apply {
        id = this@toCountryGroupConfig.id
        consentBaseUrl = this@toCountryGroupConfig.consentBaseUrl
        consentLanguages = this@toCountryGroupConfig.consentLanguages.map { ApiCommonMapper.mapLanguage(it) }
        consents = this@toCountryGroupConfig.consents.map { response ->
            Consent().apply {
                filename = response.filename
                language = ApiCommonMapper.mapLanguage(response.language)
                title = response.title
                text = response.text
                // The response's isAcceptanceRequired getter fills the Consent's
                // acceptanceRequired field.
                acceptanceRequired = response.isAcceptanceRequired
            }
        }
        country = ApiCommonMapper.mapCountry(this@toCountryGroupConfig.country)
        language = ApiCommonMapper.mapLanguage(this@toCountryGroupConfig.language)
        name = this@toCountryGroupConfig.name
        supportEmail = this@toCountryGroupConfig.supportEmail
        supportPhone = this@toCountryGroupConfig.supportPhone
        // The age is converted with toInt() to fit the config's field.
        minimumConsentAge = this@toCountryGroupConfig.minimumConsentAge.toInt()
    }
}
