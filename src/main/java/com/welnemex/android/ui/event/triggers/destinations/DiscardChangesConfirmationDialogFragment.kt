/*
 * Shows a confirmation dialog asking whether to discard edits. Its answer is published as a
 * fragment result under "discardChangesConfirmationDialogResult", with the Boolean "discard". The
 * positive button sends true and the negative, labelled save, sends false. Dismissing without a
 * button sends nothing.
 */
package com.welnemex.android.ui.event.triggers.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.asthmapolis.mobile.R

class DiscardChangesConfirmationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.editEventDiscardChangesDialogTitle)
            .setMessage(R.string.editEventDiscardChangesDialogMessage)
            .setPositiveButton(R.string.discard) { _, _ ->
                sendResult(discard = true)
            }
            .setNegativeButton(R.string.save) { _, _ ->
                sendResult(discard = false)
            }
            .create()
    }

    private fun sendResult(discard: Boolean) {
        val result = Bundle().apply {
            putBoolean("discard", discard)
        }
        // Delivered to a listener registered with this key on the parent fragment manager.
        setFragmentResult("discardChangesConfirmationDialogResult", result)
    }

    companion object
}
