/*
 * Builds date and time picker dialogs from the app's own date and time values and reports the
 * user's choice through a callback. The public create methods convert the inputs (epoch instants
 * to milliseconds, one-based months to the zero-based months the Android widgets use) and pick a
 * builder by API level. On API 24 a private builder inflates a picker layout into an AlertDialog
 * and reads the picker only when OK is pressed; on other levels the platform DatePickerDialog or
 * TimePickerDialog is used. The Material picker path keeps all day values at UTC midnight in both
 * directions so that the chosen calendar day matches the one reported.
 */
package com.welnemex.android.ui.common

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Build
import android.text.format.DateFormat
import android.widget.DatePicker
import android.widget.DatePicker.OnDateChangedListener
import android.widget.TimePicker
import android.widget.TimePicker.OnTimeChangedListener
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

object PickerDialogs {

    @JvmStatic
    fun createDatePickerDialog(activity: Activity, initialDate: LocalDate, title: String?, minDateInstant: Instant?,
                               maxDateInstant: Instant?, listener: OnDateChangedListener): Dialog {
        // The bounds are whole seconds times 1000, so any sub-second part is dropped: an instant
        // 1.75 s after the epoch gives 1000 ms.
        val minDate = minDateInstant?.epochSecond?.let { it * 1000 }
        val maxDate = maxDateInstant?.epochSecond?.let { it * 1000 }
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // API 24 uses a custom picker layout inside an alert dialog
            buildCustomDatePickerDialog(activity, initialDate, title, minDate, maxDate, listener)
        } else {
            buildDatePickerDialog(activity, initialDate, title, minDate, maxDate, listener)
        }
    }

    @JvmStatic
    fun createMaterialDatePicker(initialDate: LocalDate, titleResource: String, minDateInstant: Instant?, maxDateInstant: Instant?,
                                 listener: (LocalDate) -> Unit): MaterialDatePicker<Long> {
        val calendarBuilder = CalendarConstraints.Builder()
        // Start and end only limit which months the calendar can show; the validators below are
        // what disable individual days outside the range.
        if (minDateInstant != null) calendarBuilder.setStart(minDateInstant.toEpochMilli())
        if (maxDateInstant != null) calendarBuilder.setEnd(maxDateInstant.toEpochMilli())

        when {
            // When both bounds are given, allOf makes a day valid only if it passes both the
            // forward check from min and the backward check from max.
            minDateInstant != null && maxDateInstant != null -> calendarBuilder.setValidator(
                CompositeDateValidator.allOf(
                    listOf(DateValidatorPointForward.from(minDateInstant.toEpochMilli()), DateValidatorPointBackward.before(maxDateInstant.toEpochMilli()))
                )
            )
            maxDateInstant != null -> calendarBuilder.setValidator(DateValidatorPointBackward.before(maxDateInstant.toEpochMilli()))
            minDateInstant != null -> calendarBuilder.setValidator(DateValidatorPointForward.from(minDateInstant.toEpochMilli()))
        }

        // MaterialDatePicker selections are UTC-midnight milliseconds, so the initial day is
        // encoded at UTC midnight. Encoding it in the device zone instead could shift it to the
        // previous or next day.
        val utcZoneId = ZoneId.of("UTC")
        val initialDateTime =
            LocalDateTime.of(initialDate, LocalTime.MIDNIGHT).atZone(utcZoneId).toInstant().toEpochMilli()
        val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
            .setSelection(initialDateTime)
            .setTitleText(titleResource)
            .setCalendarConstraints(calendarBuilder.build())
            .build()
        datePicker.addOnPositiveButtonClickListener { selection: Long ->
            notifyDateSelected(utcZoneId, listener, selection)
        }
        return datePicker
    }

    /**
     * This uses the same UTC zone as the encoding step, so a UTC-midnight selection maps back to
     * the same calendar day whatever the device time zone.
     */
    private fun notifyDateSelected(utcZoneId: ZoneId, listener: (LocalDate) -> Unit, selection: Long) {
        val localDate: LocalDate =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), utcZoneId).toLocalDate()
        listener(localDate)
    }

    @JvmStatic
    fun createTimePickerDialog(activity: Activity, initialHourOfDay: Int, initialMinute: Int, title: String?,
                               is24HourFormat: Boolean?, listener: OnTimeChangedListener): Dialog {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // API 24 uses a custom picker layout inside an alert dialog
            buildCustomTimePickerDialog(activity, initialHourOfDay, initialMinute, title, is24HourFormat, listener)
        } else {
            // The is24HourFormat argument is not passed here; this path takes the device's 24-hour
            // setting from DateFormat instead.
            buildTimePickerDialog(activity, initialHourOfDay, initialMinute, title, listener)
        }
    }

    private fun buildDatePickerDialog(activity: Activity, initialDate: LocalDate, title: String?,
                                      minDate: Long?, maxDate: Long?, listener: OnDateChangedListener): Dialog {
        // The platform dialog calls this callback when the user confirms a date. The month it
        // passes on is zero-based, as the widget supplies it.
        val dialog = DatePickerDialog(activity,
                { view, year, month, dayOfMonth ->
                    listener.onDateChanged(view, year, month, dayOfMonth)
                },
                initialDate.year, initialDate.monthValue - 1, initialDate.dayOfMonth)
        // A null bound leaves the picker's own default limit in place.
        if (minDate != null) {
            dialog.datePicker.minDate = minDate
        }
        if (maxDate != null) {
            dialog.datePicker.maxDate = maxDate
        }
        if (title != null) {
            dialog.setTitle(title)
        }
        return dialog
    }

    private fun buildCustomDatePickerDialog(activity: Activity, initialDate: LocalDate, title: String?,
                                            minDate: Long?, maxDate: Long?, listener: OnDateChangedListener): Dialog {
        val dialogView = activity.layoutInflater.inflate(R.layout.android_n_datepicker, null)
        // The !! throws if the inflated layout has no DatePicker with this id.
        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)!!
        // No listener is passed to init, so the listener runs only when OK is pressed.
        datePicker.init(initialDate.year, initialDate.monthValue - 1, initialDate.dayOfMonth, null)
        if (minDate != null) {
            datePicker.minDate = minDate
        }
        if (maxDate != null) {
            datePicker.maxDate = maxDate
        }

        val alertDialog: AlertDialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setPositiveButton(R.string.ok) { di, _ ->
                    datePicker.clearFocus()
                    // The values read here come straight from the widget, so the month is
                    // zero-based, just as on the DatePickerDialog path.
                    listener.onDateChanged(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
                    di.dismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
        if (title != null) {
            alertDialog.setTitle(title)
        }
        return alertDialog
    }

    private fun buildCustomTimePickerDialog(activity: Activity, initialHourOfDay: Int, initialMinute: Int, title: String?,
                                            is24HourFormat: Boolean?, listener: OnTimeChangedListener): Dialog {
        val dialogView = activity.layoutInflater.inflate(R.layout.android_n_timepicker, null)
        // The !! throws if the inflated layout has no TimePicker with this id.
        val timePicker = dialogView.findViewById<TimePicker>(R.id.timePicker)!!
        timePicker.hour = initialHourOfDay
        timePicker.minute = initialMinute
        // When the flag is null, the picker keeps whatever 24-hour mode the layout or widget
        // default sets.
        if (is24HourFormat != null) {
            timePicker.setIs24HourView(is24HourFormat)
        }

        val alertDialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setPositiveButton(R.string.ok) { di, _ ->
                    timePicker.clearFocus()
                    // clearFocus runs first so that a value still being typed into a field loses
                    // focus before the picker's hour and minute are read.
                    listener.onTimeChanged(timePicker, timePicker.hour, timePicker.minute)
                    di.dismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()

        if (title != null) {
            alertDialog.setTitle(title)
        }
        return alertDialog
    }

    private fun buildTimePickerDialog(activity: Activity, initialHourOfDay: Int, initialMinute: Int,
                                      title: String?, listener: OnTimeChangedListener): Dialog {
        val TimePickerDialog = TimePickerDialog(
                activity,
                { view, hourOfDay, minute -> listener.onTimeChanged(view, hourOfDay, minute) },
                initialHourOfDay,
                initialMinute,
                DateFormat.is24HourFormat(activity))
        if (title != null) {
            TimePickerDialog.setTitle(title)
        }
        return TimePickerDialog
    }

}
