/*
 * Host-activity contract for the medication pages: it supplies the medication data and used
 * medication codes, and each page reports its finished step and result through onAdvancePage.
 */
package com.welnemex.android.ui.common.medication;

import java.util.List;

public interface CommonMedicationActivityListener {
    enum NavigationEventType {
        ON_MEDICINE_CHOSEN,
        ON_DOSE_INFO_ENTERED,
        ON_DOSE_TIMES_ENTERED,
        ON_MEDICINE_DURATION_ENTERED,
        ON_RESUME_MEDICATION_SELECTED,
    }

    List<String> getUsedMedicationCodes();

    List<String> getPastMedicationCodes();

    MedicationData getMedicationData();

    void onAdvancePage(NavigationEventType event, MedicationData medicationData);
}
