/*
 * Opens a time picker preset to initialHourOfDay and initialMinute, and forwards the chosen hour
 * and minute to the listener unchanged. It dismisses the host's current dialog, records the new
 * one on the host, then shows it.
 */
package app.dorvaza.telnolin

import android.app.Activity
import android.text.format.DateFormat
import androidx.annotation.StringRes
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import com.welnemex.android.ui.common.PickerDialogs

class TimePickerNavigator(
    @StringRes private val title: Int,
    private val initialHourOfDay: Int,
    private val initialMinute: Int,
    private val listener: TimeSetListener
): ActivityNavigator {

    interface TimeSetListener {
        fun onTimeSet(hourOfDay: Int, minute: Int)
    }

    override fun navigate(activity: DialogHost) {
        val currentDialog = activity.dialog
        currentDialog?.dismiss()

        // Whether the clock shows 12 or 24 hours follows the device setting, read through the
        // activity each time navigate runs.
        val dialog = PickerDialogs.createTimePickerDialog(
            activity = activity as Activity,
            initialHourOfDay = initialHourOfDay,
            initialMinute = initialMinute,
            title = activity.getString(title),
            is24HourFormat = DateFormat.is24HourFormat(activity),
        ) { _, hourOfDay, minute ->
            listener.onTimeSet(hourOfDay = hourOfDay, minute = minute)
        }
        activity.dialog = dialog
        dialog.show()
    }
}
