/*
 * Shows a one-button alert whose title, message, icon and button label are read from the four
 * navigation arguments, resolved lazily through navArgs when onCreateDialog runs.
 */
package com.welnemex.android.ui.enrollment.inapp

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

/**
 * Dialog navigation destination that shows an alert built from its navigation arguments.
 */
class PropellerDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args: PropellerDialogFragmentArgs by navArgs()

        return AlertDialog.Builder(requireActivity())
            .setTitle(args.title)
            .setMessage(args.message)
            .setIcon(args.iconId)
            .setPositiveButton(args.positiveButtonLabel, null)
            .create()
    }
}
