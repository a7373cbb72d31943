/*
 * Shows a date picker as the host's only open dialog. navigate dismisses any dialog the host
 * holds, then builds a picker that starts at initialDate and is bounded by minDate and maxDate,
 * each taken at the start of its day in the system time zone. It stores the new picker on the host
 * before showing it and passes the picked date to the listener.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.app.Activity
import android.widget.DatePicker
import com.welnemex.android.ui.common.PickerDialogs
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

internal class ShowDatePickerDialogMessage(
    private val title: Int,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val initialDate: LocalDate,
    private val listener: OnDateSetListener
) : ActivityNavigator {
    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()
        val dialog = PickerDialogs.createDatePickerDialog(
            activity as Activity,
            initialDate,
            activity.getString(title),
            minDate.atStartOfDay(ZoneId.systemDefault()).toInstant(),
            maxDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        ) { _: DatePicker?, year, month, dayOfMonth -> listener.onDateSet(LocalDate.of(year, month + 1, dayOfMonth)) }
        activity.dialog = dialog
        dialog.show()
    }

    fun interface OnDateSetListener {
        fun onDateSet(date: LocalDate)
    }
}
