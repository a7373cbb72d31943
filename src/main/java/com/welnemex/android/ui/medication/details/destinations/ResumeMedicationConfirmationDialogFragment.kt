/*
 * Asks the user to confirm resuming a medication and hands the choice back to the screen below it
 * in the navigation back stack. Each button writes a ResumeConfirmationDialogResult under
 * "dialog_result" into the previous entry's saved state, where MedicationDetailsFragment reads it
 * from its own entry. Only confirming is tracked in analytics.
 */
package com.welnemex.android.ui.medication.details.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.util.ui.DialogResult

class ResumeMedicationConfirmationDialogFragment : DialogFragment() {

    private val resumeTrack = TabAnalytics.TreatmentsTab().medicationDetailsScreen.resumeMedicationConfirmTrack
    private val analyticsHelper = PropellerApplication.getInstance().appComponent.analyticsHelper()

    /**
     * The results are singleton objects, so the receiving view model can match them by identity.
     */
    sealed class ResumeConfirmationDialogResult: DialogResult() {
        object Resume: ResumeConfirmationDialogResult()
        object Cancel: ResumeConfirmationDialogResult()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val navController = findNavController()
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.resumeMedicationAlertTitle)
            .setMessage(R.string.resumeMedicationAlertMessage)
            .setPositiveButton(R.string.resumeMedication) { _, _ ->
                analyticsHelper.trackTrackProperty(resumeTrack.trackProperty)
                // If there is no previous back stack entry, the choice is silently dropped.
                navController.previousBackStackEntry?.savedStateHandle?.set("dialog_result", ResumeConfirmationDialogResult.Resume)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                navController.previousBackStackEntry?.savedStateHandle?.set("dialog_result", ResumeConfirmationDialogResult.Cancel)
            }
            .create()
    }
}
