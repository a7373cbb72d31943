/*
 * Asks the user to confirm deleting a medication named in the navigation arguments. The chosen
 * result is stored on the previous back stack entry's SavedStateHandle under the key
 * "dialog_result", and then this destination is popped. The opening screen reads that key to learn
 * whether to delete. Closing the dialog without pressing a button stores no result.
 */
package com.welnemex.android.ui.medication.details.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.util.ui.DialogResult
import app.medication.navigation.DeleteMedicationConfirmationDialogFragmentArgs

class DeleteMedicationConfirmationDialogFragment : DialogFragment() {
    /**
     * Only the confirm path is tracked, and a cancel sends no analytics event.
     */
    private val deleteConfirmTrack = TabAnalytics.TreatmentsTab()
        .medicationDetailsScreen
        .deleteMedicationConfirmTrack
    private val analyticsHelper: AnalyticsHelper = PropellerApplication.getInstance().appComponent.analyticsHelper()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The controller is captured once and reused by both button listeners.
        val controller = findNavController()
        val args by navArgs<DeleteMedicationConfirmationDialogFragmentArgs>()
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.deleteMedicationAlertTitle)
            .setMessage(getString(R.string.medicationDetailsDeleteMedicationAlertMessage, args.medicationName))
            .setPositiveButton(R.string.delete) { _, _ ->
                analyticsHelper.trackTrackProperty(deleteConfirmTrack.trackProperty)
                // Hand the choice back to the destination that opened this dialog
                controller.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("dialog_result", DeleteMedicationConfirmationDialogResult.Delete)
                // If there is no previous entry, the safe calls skip storing the result, but the
                // dialog is still popped.
                controller.popBackStack()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                controller.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("dialog_result", DeleteMedicationConfirmationDialogResult.Cancel)
                controller.popBackStack()
            }
            .create()

        return dialog
    }

    /**
     * The results are singleton objects, so the reader can match them with a when expression or
     * compare them by identity.
     */
    sealed class DeleteMedicationConfirmationDialogResult : DialogResult() {
        object Delete : DeleteMedicationConfirmationDialogResult()
        object Cancel : DeleteMedicationConfirmationDialogResult()
    }
}
