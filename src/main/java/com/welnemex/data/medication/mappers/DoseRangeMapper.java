/*
 * Turns one server dose-range object into an unsaved MedicationDoseRange model. Each optional part
 * of the source is copied only when present. An absent part leaves the model's defaults: no
 * disease text, and zero for the counts it would have set. The result is neither linked to a
 * medication nor saved here.
 */
package com.welnemex.data.medication.mappers;

import com.welnemex.data.medication.MedicationDoseRange;
import com.welnemex.rest.model.generated.MedicationDoseRanges;

class DoseRangeMapper
{
    private final MedicationDoseRanges mMedicationDoseRange;

    public DoseRangeMapper(MedicationDoseRanges medicationDoseRange)
    {
        mMedicationDoseRange = medicationDoseRange;
    }

    public MedicationDoseRange mapDoseRange()
    {
        MedicationDoseRange doseRange = new MedicationDoseRange();
        if (mMedicationDoseRange.getDisease() != null)
        {
            // The disease is stored in its toString form.
            doseRange.setDisease(mMedicationDoseRange.getDisease().toString());
        }

        // When the server sends no administrations object, both the per-day minimum and maximum
        // stay 0.
        if (mMedicationDoseRange.getAdministrationsPerDay() != null)
        {
            // Min and max AdministrationsPerDay.
            doseRange.setMinAdministrationsPerDay(mMedicationDoseRange.getAdministrationsPerDay().getMin());
            doseRange.setMaxAdministrationsPerDay(mMedicationDoseRange.getAdministrationsPerDay().getMax());
        }

        // When the server sends no unit-dose object, both the per-administration minimum and
        // maximum stay 0.
        if (mMedicationDoseRange.getUnitDosesPerAdministration() != null)
        {
            // Min and max UnitDosesPerAdministration.
            doseRange.setMinUnitDosesPerAdministration(mMedicationDoseRange.getUnitDosesPerAdministration().getMin());
            doseRange.setMaxUnitDosesPerAdministration(mMedicationDoseRange.getUnitDosesPerAdministration().getMax());
        }

        return doseRange;
    }
}
