/*
 * Opens a date picker limited to minDate and maxDate, with initialDate preselected, and passes the
 * picked day to the listener as a LocalDate. The host's current dialog is dismissed first, and the
 * new one is stored on the host before it is shown.
 */
package app.dorvaza.telnolin

import android.app.Activity
import androidx.annotation.StringRes
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import com.welnemex.android.ui.common.PickerDialogs
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class DatePickerNavigator(
    @StringRes private val title: Int,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val initialDate: LocalDate,
    private val listener: DateSetListener
) : ActivityNavigator{

    interface DateSetListener {
        fun onDateSet(date: LocalDate)
    }

    override fun navigate(activity: DialogHost) {
        val currentDialog = activity.dialog
        currentDialog?.dismiss()

        // Each bound becomes the Instant at the start of that day in the device's default zone.
        // The callback's month is zero-based, so month + 1 turns 0 into January and 11 into
        // December.
        val dialog = PickerDialogs.createDatePickerDialog(
            activity = activity as Activity,
            initialDate = initialDate,
            title = activity.getString(title),
            minDateInstant = minDate.atStartOfDay(ZoneId.systemDefault()).toInstant(),
            maxDateInstant = maxDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        ) { _, year, month, dayOfMonth ->
            listener.onDateSet(date = LocalDate.of(year, month + 1, dayOfMonth))
        }
        activity.dialog = dialog
        dialog.show()
    }
}
