/*
 * Builds the navigation action from the manual prescription-entry fragment to prescription
 * processing. The companion factory returns a private NavDirections whose Bundle carries the
 * prescription number, the medication name and the manual-input flag under fixed keys.
 */
package app.refill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class RefillRxInputManuallyFragmentDirections {
    companion object {
        fun actionProcessPrescription(prescriptionNumber: String, medicationName: String, inputTypeManual: Boolean): NavDirections =
                ActionProcessPrescription(
                        prescriptionNumber,
                        medicationName,
                        inputTypeManual
                )
    }

    private data class ActionProcessPrescription(
            val prescriptionNumber: String,
            val medicationName: String,
            val inputTypeManual: Boolean
    ) : NavDirections
    {
        override val actionId = R.id.action_process_prescription

        override val arguments : Bundle
            get() {
                // A new Bundle is built each time arguments is read, so a caller can change the
                // one it gets without affecting later reads. The key strings must match the names
                // the destination reads.
                val result = Bundle()
                result.putString("prescriptionNumber", this.prescriptionNumber)
                result.putString("medicationName", this.medicationName)
                result.putBoolean("inputTypeManual", this.inputTypeManual)
                return result
            }
    }
}
