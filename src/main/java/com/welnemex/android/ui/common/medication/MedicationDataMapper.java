/*
 * Builds a new MedicationData from a GroupMedication by copying its codes, name, type and form
 * factor. The dose fields and the restriction flag keep their defaults.
 */
package com.welnemex.android.ui.common.medication;

import com.welnemex.data.medication.GroupMedication;
import com.welnemex.data.user.model.enums.SensorModel;

import java.util.ArrayList;

/**
 * Change GroupMedication into MedicationData
 */
public class MedicationDataMapper {
    public static MedicationData from(GroupMedication med) {
        MedicationData medData = new MedicationData();
        medData.setGroupCode(med.getGroupCode());
        medData.setMedicationCode(med.getMedicationCode());
        medData.setMedicationName(med.getName());
        medData.setMedicationType(med.getType());
        medData.setFormFactor(med.getFormFactor());

        // Copies into a new list so that changes to the MedicationData's sensor list do not reach
        // the source medication's collection.
        ArrayList<SensorModel> supportedModels = new ArrayList<>(med.getSupportedSensors());
        medData.setSupportedSensors(supportedModels);

        return medData;
    }
}
