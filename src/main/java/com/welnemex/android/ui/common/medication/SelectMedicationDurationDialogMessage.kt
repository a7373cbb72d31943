/*
 * Shows a single-choice dialog of medication durations and reports the chosen position through
 * onSelected. Position 0 is the default entry and positions 1 to 60 are day counts, so each later
 * position equals its number of days. Any dialog the host already shows is dismissed first, and
 * the new dialog is stored on the host.
 */
package com.welnemex.android.ui.common.medication

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.asthmapolis.mobile.R
import app.dialog.ActivityNavigator
import app.dialog.DialogHost

class SelectMedicationDurationDialogMessage(
    private val titleId: Int,
    private val currentPosition: Int,
    private val onSelected: (position: Int) -> Unit
) : ActivityNavigator {

    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        val activity = activity as AppCompatActivity

        val builder = AlertDialog.Builder(activity, R.style.Theme_Futurama_ListAlertDialog)
        builder.setTitle(activity.getString(titleId))
        val list = mutableListOf<String>()
        list.add(activity.getString(R.string.medDurationDefaultValue))
        // For example, i = 3 puts the plural text for 3 days at list position 3.
        for (i in 1..60) {
            list.add(activity.resources.getQuantityString(R.plurals.medDurationInDays, i, i))
        }
        // With no item listener, a tap only checks an item. The choice is read when OK is pressed.
        builder.setSingleChoiceItems(list.toTypedArray(), currentPosition, null)
        builder.setPositiveButton(
            R.string.ok
        ) { dialog, _ ->
            val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
            // Only OK reports a position, and Cancel never calls onSelected.
            onSelected.invoke(selectedPosition)
        }
        builder.setNegativeButton(R.string.cancel, null)
        val dialog = builder.create()
        (activity as DialogHost).dialog = dialog
        dialog.show()
    }
}
