package medication.ui

/**
 * Told the name of the medication the user picked in the refill medication list.
 */
interface OnMedicationClickListener {
    fun onMedicationClick(medicationName: String)
}
