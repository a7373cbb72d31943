package medication.ui

import app.user.RefillMedication

/**
 * The medications a patient can refill, in the order they are shown.
 */
data class RefillMedicationList(val medications: List<RefillMedication>)
