/*
 * Shows a time picker as the host's one tracked dialog. `navigate` dismisses any dialog the host
 * holds, then builds a new one from the stored title, initial time and the device's 24-hour
 * setting. It stores that dialog on the host, shows it, and forwards the chosen hour and minute to
 * the listener.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.app.Activity
import android.text.format.DateFormat
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import com.welnemex.android.ui.common.PickerDialogs

class ShowTimePickerDialogMessage(
    private val title: Int,
    private val initialHourOfDay: Int,
    private val initialMinute: Int,
    private val listener: OnTimeSetListener
) : ActivityNavigator {

    fun interface OnTimeSetListener {
        fun onTimeSet(hourOfDay: Int, minute: Int)
    }

    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()
        // The cast throws unless the DialogHost is also an Activity.
        val dialog = PickerDialogs.createTimePickerDialog(
            activity as Activity,
            initialHourOfDay,
            initialMinute,
            activity.getString(title),
            DateFormat.is24HourFormat(activity)
        ) { _, hourOfDay, minute ->
            listener.onTimeSet(hourOfDay, minute)
        }
        activity.dialog = dialog
        dialog.show()
    }
}
