/*
 * Declares accessors that supply the medications view-model factory and the edit-medication
 * analytics flow.
 */
package com.welnemex.android.ui.common.medication

import com.welnemex.android.analytics.generated.FlowAnalytics

interface MedicationsComponent {
    fun medicationsViewModelFactory(): MedicationsViewModelFactory
    fun editMedicationFlow(): FlowAnalytics.EditMedicationFlow
}
