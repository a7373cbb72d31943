/*
 * Translates v4 API medication enums and disease lists into the app's own types, one constant to
 * one constant of the same name. Each when is used as an expression with no else branch, so the
 * compiler requires every API constant to be covered. Adding a constant to one of the API enums
 * fails the build until a matching branch is added here.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.FormFactor
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.Disease

object ApiMedicationDataMapper {
    /**
     * Maps each disease through ApiCommonMapper, keeping order and duplicates; an empty list gives
     * an empty list.
     */
    fun mapDiseases(apiMedication: com.welnemex.api.v4.model.Medication): List<Disease> {
        return apiMedication.diseases.map { ApiCommonMapper.mapDisease(it) }
    }

    /**
     * FormFactor.UNKNOWN passes through as MedicationFormFactor.UNKNOWN, and no other branch
     * produces UNKNOWN.
     */
    fun mapFormFactor(formFactor: FormFactor): MedicationFormFactor =
        when (formFactor) {
            FormFactor.DISKUS -> MedicationFormFactor.DISKUS
            FormFactor.ELLIPTA -> MedicationFormFactor.ELLIPTA
            FormFactor.FLEXHALER -> MedicationFormFactor.FLEXHALER
            FormFactor.HANDIHALER -> MedicationFormFactor.HANDIHALER
            FormFactor.MDI -> MedicationFormFactor.MDI
            FormFactor.NEBULIZER -> MedicationFormFactor.NEBULIZER
            FormFactor.NEOHALER -> MedicationFormFactor.NEOHALER
            FormFactor.PILL -> MedicationFormFactor.PILL
            FormFactor.RESPIMAT -> MedicationFormFactor.RESPIMAT
            FormFactor.EASYHALER -> MedicationFormFactor.EASYHALER
            FormFactor.NASALSPRAY -> MedicationFormFactor.NASALSPRAY
            FormFactor.NOVOLIZER -> MedicationFormFactor.NOVOLIZER
            FormFactor.SYMBICORT -> MedicationFormFactor.SYMBICORT
            FormFactor.UNKNOWN -> MedicationFormFactor.UNKNOWN
            FormFactor.RS01 -> MedicationFormFactor.RS01
            FormFactor.INHUB -> MedicationFormFactor.INHUB
        }

    /**
     * Only CONTROLLER and RESCUE exist in the API enum, so every medication maps to one of these
     * two types.
     */
    fun mapMedicationType(apiMedicationType: com.welnemex.api.v4.model.Medication.TypeEnum): MedicationType =
        when (apiMedicationType) {
            com.welnemex.api.v4.model.Medication.TypeEnum.CONTROLLER -> MedicationType.CONTROLLER
            com.welnemex.api.v4.model.Medication.TypeEnum.RESCUE -> MedicationType.RESCUE
        }

    /**
     * Maps the status of a medication inside a plan by name; for example, INTENDED stays INTENDED.
     */
    fun mapPlanMedicationStatus(apiMedicationStatus: com.welnemex.api.v4.model.PlanMedication.StatusEnum): MedicationStatus =
        when (apiMedicationStatus) {
            com.welnemex.api.v4.model.PlanMedication.StatusEnum.ACTIVE -> MedicationStatus.ACTIVE
            com.welnemex.api.v4.model.PlanMedication.StatusEnum.INTENDED -> MedicationStatus.INTENDED
            com.welnemex.api.v4.model.PlanMedication.StatusEnum.STOPPED -> MedicationStatus.STOPPED
        }
}
