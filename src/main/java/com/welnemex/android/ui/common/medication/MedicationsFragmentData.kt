package com.welnemex.android.ui.common.medication

import medication.settings.MedicationViewModel

/**
 * Represents the data for the Medications screen
 */
data class MedicationsFragmentData(
    val canAddMedication: Boolean,
    val medicationList: List<MedicationViewModel>,
)
