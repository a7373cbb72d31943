/*
 * Asks the user to confirm removing a sensor, naming it by the id derived from its MAC and by the
 * medication it is linked to. Neither button touches the sensor. Each writes a
 * DeleteConfirmationDialogResult into the previous back stack entry's saved state under
 * "dialog_result", and the screen that opened the dialog acts on it. Only the delete choice
 * records an analytics event.
 */
package com.welnemex.android.ui.devices.sensor.details.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.generated.TabAnalytics.TreatmentsTab
import com.welnemex.util.sensor.SensorId
import com.welnemex.util.ui.DialogResult
import app.navargs.DeleteConfirmationDialogFragmentArgs

class DeleteConfirmationDialogFragment : DialogFragment() {
    private val unlinkSensorConfirmTrack = TreatmentsTab().deviceDetailsScreen.unlinkSensorConfirmTrack

    private val analyticsHelper = PropellerApplication.getInstance().appComponent.analyticsHelper()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args by navArgs<DeleteConfirmationDialogFragmentArgs>()
        // The message shows the id derived from the MAC, not the raw MAC from the arguments.
        val sensorId: SensorId? = SensorId.fromMac(args.sensorMac)
        val message: String? = getString(
                R.string.sensorDetailsDeleteConfirmationMessageFmt,
                sensorId,
                args.medicationName)

        // Looked up once while the fragment is attached, so the button lambdas reuse it instead of
        // finding it again at click time.
        val navController = findNavController()
        // The choice is handed back to the screen that opened this dialog
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.sensorDetailsDeleteConfirmationTitle)
            .setMessage(message)
            .setPositiveButton(R.string.delete) { _, _ ->
                analyticsHelper.trackTrackProperty(unlinkSensorConfirmTrack.trackProperty)
                // If there is no previous back stack entry, the ?. chain does nothing and the
                // choice is dropped.
                navController.previousBackStackEntry?.savedStateHandle?.set("dialog_result", DeleteConfirmationDialogResult.Delete)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                navController.previousBackStackEntry?.savedStateHandle?.set("dialog_result", DeleteConfirmationDialogResult.Cancel)
            }
            .create()
    }

    /**
     * Two singleton cases of the shared DialogResult base type, so the receiving screen can tell
     * them apart by type or identity.
     */
    sealed class DeleteConfirmationDialogResult : DialogResult() {
        object Delete : DeleteConfirmationDialogResult()
        object Cancel : DeleteConfirmationDialogResult()
    }
}
