/*
 * Asks the user to confirm stopping a medication, with different wording for scheduled and
 * unscheduled medications, and includes the medication name from the navigation arguments. Each
 * button writes a StopMedicationConfirmationDialogResult under "dialog_result" into the previous
 * entry's saved state and then pops this dialog off the back stack. Only confirming is tracked in
 * analytics.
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
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.util.ui.DialogResult
import app.medication.navigation.StopMedicationConfirmationDialogFragmentArgs

class StopMedicationConfirmationDialogFragment : DialogFragment() {

    private val stopTrack = TabAnalytics.TreatmentsTab().medicationDetailsScreen.stopMedicationConfirmTrack
    private val analyticsHelper = PropellerApplication.getInstance().appComponent.analyticsHelper()

    /**
     * The results are singleton objects, so the details view model can match them by identity.
     */
    sealed class StopMedicationConfirmationDialogResult : DialogResult() {
        object Stop : StopMedicationConfirmationDialogResult()
        object Cancel : StopMedicationConfirmationDialogResult()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val navController = findNavController()
        // The arguments are read lazily through navArgs, so building the dialog fails if the
        // fragment was created without them.
        val args: StopMedicationConfirmationDialogFragmentArgs by navArgs()
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.stopTakingMedicationAlertTitle)
            .setMessage(if (args.isScheduledMedication) {
                getString(R.string.medicationDetailsStopTakingScheduledMedicationAlertMessage, args.medicationName)
            } else {
                getString(R.string.medicationDetailsStopTakingUnscheduledMedicationAlertMessage, args.medicationName)
            })
            .setPositiveButton(R.string.confirmStopTakingMedication) { _, _ ->
                analyticsHelper.trackTrackProperty(stopTrack.trackProperty)
                // The result is written before popBackStack, so it is already in place when the
                // details screen becomes current again and its saved-state observer runs.
                navController.previousBackStackEntry?.savedStateHandle?.set("dialog_result", StopMedicationConfirmationDialogResult.Stop)
                navController.popBackStack()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                navController.previousBackStackEntry?.savedStateHandle?.set("dialog_result", StopMedicationConfirmationDialogResult.Cancel)
                // Cancel also returns a result instead of only closing, so the receiver sees every
                // outcome of the dialog.
                navController.popBackStack()
            }
            .create()
    }
}
