/*
 * Declares one method through which implementers hand out a MedicationDetailsComponent.
 */
package app.medicationdetails.factory

import app.di.medicationdetails.MedicationDetailsComponent

interface MedicationDetailsFactoryProvider {
    fun prepForMedicationDetailsViewModelFactory(): MedicationDetailsComponent
}
