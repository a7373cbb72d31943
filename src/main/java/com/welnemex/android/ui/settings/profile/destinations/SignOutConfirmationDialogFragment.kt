/*
 * Asks the user to confirm signing out and reports the answer as a fragment result under RESULT,
 * with a boolean stored under RESULT_YES. Yes sends true and No sends false. Closing the dialog
 * any other way sends nothing, so a listener must not wait for an answer.
 */
package com.welnemex.android.ui.settings.profile.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.asthmapolis.mobile.R

class SignOutConfirmationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.signOutDialogTitle)
            .setMessage(R.string.signOutDialogMessage)
            .setPositiveButton(R.string.yes) { _, _ ->
                sendResult(true)
            }
            .setNegativeButton(R.string.no) { _, _ ->
                sendResult(false)
            }
            .create()
    }

    private fun sendResult(result : Boolean) {
        setFragmentResult(RESULT, Bundle().apply { putBoolean(RESULT_YES, result) })
    }
    /**
     * ProfileSettingsFragment uses these same constants to listen for and read the answer, so
     * renaming them here stays in step.
     */
    companion object {
        const val RESULT = "signOutConfirmationDialogResult"
        const val RESULT_YES = "signOutConfirmationDialogResult.yes"
    }

}
