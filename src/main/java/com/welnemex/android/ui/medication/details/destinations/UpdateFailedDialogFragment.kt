/*
 * Shows an alert whose title and message string resources come from navigation arguments, with a
 * single OK button. The dialog cannot be cancelled, so only that button closes it.
 */
package com.welnemex.android.ui.medication.details.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import app.medication.navigation.UpdateFailedDialogFragmentArgs

class UpdateFailedDialogFragment: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog no longer dismiss it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args by navArgs<UpdateFailedDialogFragmentArgs>()

        return AlertDialog.Builder(requireActivity())
            .setTitle(args.titleId)
            .setMessage(args.messageId)
            .setPositiveButton(R.string.ok, null)
            .create()
    }
}
