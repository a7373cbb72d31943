/*
 * Shows an alert that cannot be cancelled. Its title and message string resources come from
 * navigation arguments. Its only button, labelled OK, has no listener and simply dismisses the
 * dialog.
 */
package com.welnemex.android.ui.devices.sensor.details.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.navargs.UpdateFailedDialogFragmentArgs
import com.asthmapolis.mobile.R

class UpdateFailedDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside cannot dismiss the dialog, so OK is the only way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args : UpdateFailedDialogFragmentArgs by navArgs()
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setTitle(args.titleId)
        dialogBuilder.setMessage(args.messageId)
        dialogBuilder.setPositiveButton(R.string.ok, null)
        return dialogBuilder.create()
    }
}
