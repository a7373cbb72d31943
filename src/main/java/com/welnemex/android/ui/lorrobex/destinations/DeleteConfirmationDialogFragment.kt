/*
 * Asks the user to confirm deleting an event and reports the answer as a Boolean fragment result.
 * Each button first tracks its analytics event on the screen taken from the navigation args, then
 * dismisses the dialog and sends the result.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import lorrobex.DeleteConfirmationDialogFragmentArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2

/**
 * A dialog whether to delete an event.
 */
class DeleteConfirmationDialogFragment : AnalyticsFragment2() {

    private val navArgs: DeleteConfirmationDialogFragmentArgs by navArgs()

    /**
     * Resolved lazily, so the navigation args are read on first use rather than when the fragment
     * is constructed.
     */
    private val screen by lazy {
        navArgs.analyticsFlow.lorroBexModule.deleteConfirmationScreen
    }

    override val screenProperty: ScreenProperty by lazy {
        screen.screenProperty
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.editEventDeleteDialogTitle)
            .setMessage(R.string.editEventDeleteDialogMessage)
            .setPositiveButton(R.string.delete) { dialog, _ ->
                analyticsHelper.trackTrackProperty(
                    screen.deleteTrack.trackProperty
                )
                dialog.dismiss()
                sendResult(true)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                analyticsHelper.trackTrackProperty(
                    screen.cancelTrack.trackProperty
                )
                dialog.dismiss()
                sendResult(false)
            }
            .create()
    }

    /**
     * The caller reads "delete" under request key "deleteConfirmationDialogResult": true from the
     * delete button and false from cancel. Only these two button handlers call this method, so
     * closing the dialog any other way sends no result from this code.
     */
    private fun sendResult(delete: Boolean) {
        val resultData = Bundle()
        resultData.putBoolean("delete", delete)
        setFragmentResult("deleteConfirmationDialogResult", resultData)
    }

    companion object
}
