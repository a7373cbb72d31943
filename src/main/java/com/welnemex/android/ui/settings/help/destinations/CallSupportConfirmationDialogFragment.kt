/*
 * Confirmation dialog that shows the support phone number from its navigation arguments and offers
 * Call and Cancel buttons. Either button publishes a fragment result under RESULT_KEY carrying a
 * single boolean: true for Call, false for Cancel. HelpSettingsFragment listens for that result.
 * Dismissing the dialog any other way sends no result.
 */
package com.welnemex.android.ui.settings.help.destinations

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import app.help.settings.CallSupportConfirmationDialogFragmentArgs

class CallSupportConfirmationDialogFragment : DialogFragment() {

    private fun onPositiveClick(dialogInterface: DialogInterface, i: Int) {
        sendResult(call = true)
    }

    private fun onNegativeClick(dialogInterface: DialogInterface, i: Int) {
        sendResult(call = false)
    }

    /**
     * The boolean goes under RESULT_KEY_CALL_SUPPORT_RESULT inside the bundle sent with
     * RESULT_KEY, so the listener must read it with that same key.
     */
    private fun sendResult(call: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(CallSupportConfirmationDialogFragment.RESULT_KEY_CALL_SUPPORT_RESULT, call)
        }
        setFragmentResult(RESULT_KEY, bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args: CallSupportConfirmationDialogFragmentArgs by navArgs()
        return requireContext().let {
            val builder = AlertDialog.Builder(it)
            // The phone number itself is the dialog message; the button callbacks are method
            // references whose dialog and button-index parameters go unused.
            builder.setMessage(args.supportPhone)
                .setPositiveButton(R.string.call, ::onPositiveClick)
                .setNegativeButton(R.string.cancel, ::onNegativeClick)
            builder.create()
        }
    }

    companion object {

        /**
         * Fragment result request key for the call support confirmation.
         */
        const val RESULT_KEY = "callSupportConfirmationDialogResult"

        /**
         * Extra data Bundle key constant for call support confirm result back to the [HelpSettingsFragment].
         */
        const val RESULT_KEY_CALL_SUPPORT_RESULT = RESULT_KEY + ".call"
    }
}
