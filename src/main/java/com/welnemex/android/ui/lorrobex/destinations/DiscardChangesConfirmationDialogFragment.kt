package com.welnemex.android.ui.lorrobex.destinations

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import com.welnemex.android.ui.AnalyticsFragment2
import lorrobex.DiscardChangesConfirmationDialogFragmentArgs

/**
 * Dialog that prompts the user with "discard/save" option.
 *
 * Once the selection is made sends a fragment result (@see [FragmentResultListener]) with key
 * [RESULT_REQUEST_KEY] and results in a bundle with [RESULT_KEY] set to true if discarded.
 */
class DiscardChangesConfirmationDialogFragment : AnalyticsFragment2() {

    /**
     * These keys must match the ones used by the fragment that listens for this result.
     */
    companion object {
        /**
         * This is the key that identifies the discard confirmation result.
         */
        const val RESULT_REQUEST_KEY: String = "discardChangesConfirmationDialogResult"

        /**
         * If discarded true, else false.
         */
        const val RESULT_KEY: String = "discard"
    }

    private val navArgs: DiscardChangesConfirmationDialogFragmentArgs by navArgs()

    /**
     * Resolved lazily so the navigation arguments are read on first use, once the fragment has its
     * arguments.
     */
    private val screen: LorroBexFlow.LorroBexModule.EditEventDiscardChangesConfirmationScreen by lazy {
        navArgs.analyticsFlow.lorroBexModule.discardChangesConfirmationScreen
    }

    override val screenProperty: ScreenProperty by lazy {
        screen.screenProperty
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.editEventDiscardChangesDialogTitle)
            .setMessage(R.string.editEventDiscardChangesDialogMessage)
            .setPositiveButton(R.string.discard) { dialog: DialogInterface, _ -> onDiscardClicked(dialog) }
            .setNegativeButton(R.string.save) { dialog: DialogInterface, _ -> onSaveClicked(dialog) }
            .create()
    }

    private fun onDiscardClicked(dialog: DialogInterface) {
        // The analytics event is tracked before the dialog is dismissed and the result is sent.
        analyticsHelper.trackTrackProperty(screen.discardTrack.trackProperty)
        dialog.dismiss()
        sendResult(true)
    }

    private fun onSaveClicked(dialog: DialogInterface) {
        analyticsHelper.trackTrackProperty(screen.saveTrack.trackProperty)
        dialog.dismiss()
        sendResult(false)
    }

    /**
     * The listener registered under RESULT_REQUEST_KEY gets a bundle holding only RESULT_KEY: true
     * for discard, false for save.
     */
    private fun sendResult(discard: Boolean) = setFragmentResult(
        RESULT_REQUEST_KEY,
        Bundle().run {
            putBoolean(RESULT_KEY, discard)
            this
        }
    )
}
