package app.di.refill

import android.os.Bundle
import com.asthmapolis.mobile.R
import app.navigation2.p_2

/**
 * Navigation actions from the refill Rx input scan fragment.
 */
class RefillRxInputScanFragmentDirections private constructor() {

    /**
     * The key written here must match what RefillRxInputScanFragmentArgs.fromBundle reads.
     */
    private data class ActionInputRxManually(val medicationName: String) : p_2 {
        override val actionId: Int = R.id.action_input_rx_manually

        /**
         * The getter builds a new Bundle on every access, so callers cannot change the action's
         * stored values through it.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("medicationName", this@ActionInputRxManually.medicationName)
            }
    }

    private data class ActionProcessPrescription(
        val prescriptionNumber: String,
        val medicationName: String,
        val inputTypeManual: Boolean
    ) : p_2 {
        override val actionId: Int = R.id.action_process_prescription

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("prescriptionNumber", this@ActionProcessPrescription.prescriptionNumber)
                putString("medicationName", this@ActionProcessPrescription.medicationName)
                putBoolean("inputTypeManual", this@ActionProcessPrescription.inputTypeManual)
            }
    }

    /**
     * The only way to obtain these actions; the return type p_2 keeps the private classes out of
     * callers' reach.
     */
    companion object {
        fun actionInputRxManually(medicationName: String): p_2 =
                ActionInputRxManually(medicationName)

        fun actionProcessPrescription(
            prescriptionNumber: String,
            medicationName: String,
            inputTypeManual: Boolean
        ): p_2 = ActionProcessPrescription(prescriptionNumber, medicationName, inputTypeManual)
    }
}
