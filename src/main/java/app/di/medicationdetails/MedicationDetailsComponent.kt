/*
 * Declares a component contract that exposes the medication details view model factory and injects
 * ContactSupportDialogFragment.
 */
package app.di.medicationdetails

import app.medicationdetails.factory.MedicationDetailsViewModelFactory
import com.welnemex.android.ui.medication.details.destinations.ContactSupportDialogFragment

interface MedicationDetailsComponent {
    val medicationDetailsViewModel: MedicationDetailsViewModelFactory

    fun inject5(fragment: ContactSupportDialogFragment)
}
