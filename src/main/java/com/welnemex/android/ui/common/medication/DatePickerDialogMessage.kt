/*
 * Opens a Material date picker, optionally blocking days before a minimum date, and reports the
 * chosen day to a callback.
 */
package com.welnemex.android.ui.common.medication

import androidx.appcompat.app.AppCompatActivity
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

class DatePickerDialogMessage(
    val minDate: LocalDate? = null,
    val onDateSelected: (selection: Long) -> Unit
) : ActivityNavigator {
    override fun navigate(activity: DialogHost) {
        // Closes the host's current dialog; the picker is shown as a fragment and is not stored
        // back on the host.
        activity.dialog?.dismiss()

        val constraintsBuilder = CalendarConstraints.Builder()

        if (minDate != null) {
            // minDate becomes its UTC midnight in epoch millis, so that day stays selectable and
            // every earlier day is disabled.
            constraintsBuilder.setValidator(DateValidatorPointForward.from(minDate.atStartOfDay().toInstant(
                ZoneOffset.UTC).toEpochMilli()))
        }

        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .setCalendarConstraints(constraintsBuilder.build())
                .build()

        materialDatePicker.addOnPositiveButtonClickListener {
            // The selection arrives as the picker's UTC millisecond value.
            onDateSelected(it)
        }
        materialDatePicker.show((activity as AppCompatActivity).supportFragmentManager, materialDatePicker.toString())
    }
}
