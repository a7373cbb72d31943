/*
 * Builds the two navigation actions that leave the refill scan screen. Manual Rx input carries the
 * medication name, and prescription processing carries the prescription number, the medication
 * name and the inputTypeManual flag. Each action is a private data class that pairs an action id
 * with a Bundle of its values, and callers reach them only through the companion factories.
 */
package app.di.refill

import android.os.Bundle
import com.asthmapolis.mobile.R
import androidx.navigation.NavDirections

/**
 * Navigation actions from the refill Rx input scan fragment.
 */
class RefillRxInputScanFragmentDirections private constructor() {

    private data class ActionInputRxManually(val medicationName: String) : NavDirections {
        override val actionId: Int = R.id.action_input_rx_manually

        /**
         * The getter makes a new Bundle on each read, so changes made to a returned Bundle do not
         * reach the action.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("medicationName", this@ActionInputRxManually.medicationName)
            }
    }

    /**
     * As a data class, two actions holding equal values compare equal.
     */
    private data class ActionProcessPrescription(
        val prescriptionNumber: String,
        val medicationName: String,
        val inputTypeManual: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_process_prescription

        /**
         * The string keys are the names the destination reads its arguments by; renaming one here
         * needs the same change there.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("prescriptionNumber", this@ActionProcessPrescription.prescriptionNumber)
                putString("medicationName", this@ActionProcessPrescription.medicationName)
                putBoolean("inputTypeManual", this@ActionProcessPrescription.inputTypeManual)
            }
    }

    /**
     * The only way to obtain these actions; the return type NavDirections keeps the private classes out of
     * callers' reach.
     */
    companion object {
        fun actionInputRxManually(medicationName: String): NavDirections =
                ActionInputRxManually(medicationName)

        fun actionProcessPrescription(
            prescriptionNumber: String,
            medicationName: String,
            inputTypeManual: Boolean
        ): NavDirections = ActionProcessPrescription(prescriptionNumber, medicationName, inputTypeManual)
    }
}
