/*
 * Builds NavDirections for two navigation actions, select and skip, each carrying the medication
 * name under the "medicationName" Bundle key. The outer class cannot be instantiated; callers use
 * the companion functions, which hide the private data-class implementations.
 */
package medication.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class MedicationSelectionDirections private constructor() {
    companion object {
        fun actionSelectMedication(medicationName: String): NavDirections = ActionMedicationSelection(medicationName)
        fun actionSkipMedicationSelection(medicationName: String): NavDirections = 
            ActionSkipMedicationSelection(medicationName)
    }

    private data class ActionMedicationSelection(private val medicationName: String) : NavDirections {
        override val actionId: Int = R.id.action_medication_selection

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle are not kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("medicationName", this.medicationName)
                return result
            }
    }

    private data class ActionSkipMedicationSelection(private val medicationName: String) : NavDirections {
        override val actionId: Int = R.id.action_skip_medication_selection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("medicationName", this.medicationName)
                return result
            }
    }
}
