/*
 * Converts a REST medication record into the app's GroupMedication, with companion helpers that
 * translate the generated REST and API v4 enums for form factor, type and diseases into the app's
 * own enums. An instance binds one group code to one REST record: map() builds the
 * GroupMedication, and mapDoseRanges() then builds its dose ranges from the same REST record,
 * linking each range to the GroupMedication it is given.
 */
package com.welnemex.data.medication.mappers

import com.welnemex.data.api.v4.mappers.ApiMedicationDataMapper
import com.welnemex.data.medication.GroupMedication
import com.welnemex.data.medication.MedicationDoseRange
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationFormFactor.*
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.SensorModel

class MedicationDataMapper(private val groupCode: String, private val medication: com.welnemex.rest.model.generated.Medication) {

  companion object {
    /**
     * Each of the fifteen server form factors maps to the constant of the same name; no branch
     * yields UNKNOWN, so that value never comes from this function.
     */
    fun mapFormFactor(medicationData: com.welnemex.rest.model.generated.Medication): MedicationFormFactor {
      return when (medicationData.formFactor) {
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.DISKUS -> DISKUS
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.HANDIHALER -> HANDIHALER
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.MDI -> MDI
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.EASYHALER -> EASYHALER
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.NASALSPRAY -> NASALSPRAY
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.NEOHALER -> NEOHALER
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.NOVOLIZER -> NOVOLIZER
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.RESPIMAT -> RESPIMAT
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.SYMBICORT -> SYMBICORT
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.ELLIPTA -> ELLIPTA
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.FLEXHALER -> FLEXHALER
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.NEBULIZER -> NEBULIZER
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.PILL -> PILL
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.INHUB -> INHUB
        com.welnemex.rest.model.generated.Medication.FormFactorEnum.RS01 -> RS01
      }
    }

    /**
     * Delegates to the TypeEnum overload below, so both REST entry points share one
     * CONTROLLER/RESCUE mapping.
     */
    fun mapMedicationType(medicationData: com.welnemex.rest.model.generated.Medication): MedicationType {
      return mapMedicationType(medicationData.type)
    }

    /**
     * With no else branch, a new v4 TypeEnum constant stops compilation until it is mapped here.
     */
    fun mapApi4MedicationType(typeEnum: com.welnemex.api.v4.model.Medication.TypeEnum): MedicationType {
      return when (typeEnum) {
        com.welnemex.api.v4.model.Medication.TypeEnum.CONTROLLER -> MedicationType.CONTROLLER
        com.welnemex.api.v4.model.Medication.TypeEnum.RESCUE -> MedicationType.RESCUE
      }
    }

    /**
     * The v4 form factor translation is done by ApiMedicationDataMapper; this only pulls out the
     * field.
     */
    fun mapApi4FormFactor(medicationData: com.welnemex.api.v4.model.Medication): MedicationFormFactor {
      return ApiMedicationDataMapper.mapFormFactor(medicationData.formFactor)
    }

    fun mapMedicationType(typeEnum: com.welnemex.rest.model.generated.Medication.TypeEnum): MedicationType {
      return when (typeEnum) {
        com.welnemex.rest.model.generated.Medication.TypeEnum.CONTROLLER -> MedicationType.CONTROLLER
        com.welnemex.rest.model.generated.Medication.TypeEnum.RESCUE -> MedicationType.RESCUE
      }
    }

    /**
     * A null diseases list gives an empty result and null entries are dropped, while order and
     * duplicates are kept, e.g. [COPD, null, ASTHMA] gives [COPD, ASTHMA].
     */
    fun mapDiseases(medicationData: com.welnemex.rest.model.generated.Medication): List<Disease> {
      val result = mutableListOf<Disease>()

      medicationData.diseases?.filterNotNull()?.forEach {
        when (it) {
          com.welnemex.rest.model.generated.Medication.DiseasesEnum.ASTHMA ->
            result.add(Disease.ASTHMA)
          com.welnemex.rest.model.generated.Medication.DiseasesEnum.COPD ->
            result.add(Disease.COPD)
        }
      }

      return result
    }
  }

  /**
   * Builds a new GroupMedication on each call from the constructor's group code and REST record;
   * no dose ranges are set here, since mapDoseRanges supplies them.
   */
  fun map(): GroupMedication {
    val medication = GroupMedication()
    medication.groupCode = groupCode
    // The local medication shadows the property of the same name, so the REST record must be
    // reached through this.medication on every line below.
    medication.medicationCode = this.medication.id

    medication.diseases = mapDiseases(this.medication)
    medication.formFactor = mapFormFactor(this.medication)
    medication.name = this.medication.name
    medication.supportedSensors = mapSupportedSensors(this.medication)
    medication.setShortName(this.medication.shortName)
    medication.type = mapMedicationType(this.medication)

    return medication
  }

  /**
   * Forwards to mapMapDoseRanges; pass the GroupMedication that the ranges should belong to.
   */
  fun mapDoseRanges(medication: GroupMedication): List<MedicationDoseRange> {
    return mapMapDoseRanges(medication)
  }

  /**
   * Ranges are read from the constructor's REST record, not from groupMedication, which only
   * supplies the owner each range is linked to; each call yields new range objects, one per REST
   * dose range, in the same order.
   */
  private fun mapMapDoseRanges(groupMedication: GroupMedication): List<MedicationDoseRange> {
    val medicationRanges = ArrayList<MedicationDoseRange>()
    for (doseRangeData in medication.doseRanges) {
      val medicationDoseRange = DoseRangeMapper(doseRangeData).mapDoseRange()
      medicationRanges.add(medicationDoseRange)
      medicationDoseRange.setMedication(groupMedication)
    }
    return medicationRanges
  }

  private fun mapSupportedSensors(medicationData: com.welnemex.rest.model.generated.Medication): List<SensorModel> {
    // A missing sensors list maps to an empty list rather than null.
    return medicationData.sensors?.map { toSensorModel(it) } ?: emptyList()
  }

  private fun toSensorModel(sensorsEnum: com.welnemex.rest.model.generated.Medication.SensorsEnum): SensorModel {
    return when (sensorsEnum) {
      com.welnemex.rest.model.generated.Medication.SensorsEnum.BARRACUDA -> SensorModel.BARRACUDA
      com.welnemex.rest.model.generated.Medication.SensorsEnum.BLE1 -> SensorModel.BLE1
      com.welnemex.rest.model.generated.Medication.SensorsEnum.SQUID -> SensorModel.SQUID
      com.welnemex.rest.model.generated.Medication.SensorsEnum.STINGRAY -> SensorModel.STINGRAY
      com.welnemex.rest.model.generated.Medication.SensorsEnum.SUNFISH -> SensorModel.SUNFISH
      // The three jellyfish variants collapse into one SensorModel, so the exact variant cannot be
      // recovered from the result.
      com.welnemex.rest.model.generated.Medication.SensorsEnum.JELLYFISH,
      com.welnemex.rest.model.generated.Medication.SensorsEnum.JELLYFISH92,
      com.welnemex.rest.model.generated.Medication.SensorsEnum.JELLYFISH87 -> SensorModel.JELLYFISH
      com.welnemex.rest.model.generated.Medication.SensorsEnum.DOLPHIN -> SensorModel.DOLPHIN
      com.welnemex.rest.model.generated.Medication.SensorsEnum.MANTA -> SensorModel.MANTA
      com.welnemex.rest.model.generated.Medication.SensorsEnum.WATERBEAR -> SensorModel.WATERBEAR
      com.welnemex.rest.model.generated.Medication.SensorsEnum.REMORA -> SensorModel.REMORA
      com.welnemex.rest.model.generated.Medication.SensorsEnum.LIMULUS -> SensorModel.LIMULUS
      com.welnemex.rest.model.generated.Medication.SensorsEnum.SEACUCUMBER -> SensorModel.SEACUCUMBER
    }
  }
}
