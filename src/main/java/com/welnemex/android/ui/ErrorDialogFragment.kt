/*
 * Shows an error alert whose message comes from the navigation arguments. Pressing OK posts an
 * empty fragment result under the key errorDialogResult, which a listener on the same fragment
 * manager can pick up.
 */
package com.welnemex.android.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R

class ErrorDialogFragment : DialogFragment() {
    private val navArgs: ErrorDialogFragmentArgs by navArgs()

    /**
     * The button and dialog parameters are ignored, and the result bundle carries no data.
     */
    private val onOkClicked = { dialogInterface: DialogInterface, i: Int ->
        setFragmentResult("errorDialogResult", Bundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val errorMessage = navArgs.messageId
        return AlertDialog.Builder(requireActivity()).setTitle(R.string.error)
            .setMessage(errorMessage).setIcon(R.drawable.ic_error)
            .setPositiveButton(R.string.ok, onOkClicked).create()
    }

    companion object
}
