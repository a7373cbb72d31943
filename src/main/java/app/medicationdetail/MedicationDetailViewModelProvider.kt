/*
 * Gives access to a MedicationDetailViewModel through one read-only property.
 */
package app.medicationdetail

import app.medication.MedicationDetailViewModel

interface MedicationDetailViewModelProvider {
    val viewModel: MedicationDetailViewModel
}
