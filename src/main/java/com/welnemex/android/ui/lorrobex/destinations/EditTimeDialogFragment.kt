/*
 * Shows a time picker that starts at the hour and minute of the selectedDate nav argument.
 * Confirming builds a new OffsetDateTime that keeps that date and offset, takes the picked hour
 * and minute, and sets seconds and nanos to zero. It then logs the screen's OK analytics track and
 * posts the value as a fragment result for the caller.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import lorrobex.EditTimeDialogFragmentArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import com.welnemex.android.ui.common.PickerDialogs
import org.threeten.bp.OffsetDateTime

class EditTimeDialogFragment : AnalyticsFragment2() {
    private val navArgs: EditTimeDialogFragmentArgs by navArgs()

    /**
     * Lazy, so the nav args are read only on first use, after the fragment's arguments are
     * attached.
     */
    private val screen by lazy {
        navArgs.analyticsFlow.lorroBexModule.timeScreen
    }

    override val screenProperty: ScreenProperty by lazy {
        screen.screenProperty
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the hour and minute seed the picker; year, month, day and offset are copied into
        // the result unchanged.
        val selectedDate = navArgs.selectedDate

        return PickerDialogs.createTimePickerDialog(
            requireActivity(),
            selectedDate.hour,
            selectedDate.minute,
            getString(R.string.editEventTimeLabel),
            DateFormat.is24HourFormat(context)
        ) { _, hourOfDay, minute ->
            val newSelectedDate = OffsetDateTime.of(
                /* year = */ selectedDate.year,
                /* month = */ selectedDate.month.value,
                /* dayOfMonth = */ selectedDate.dayOfMonth,
                /* hour = */ hourOfDay,
                /* minute = */ minute,
                /* second = */ 0,
                /* nanoOfSecond = */ 0,
                /* zoneOffset = */ selectedDate.offset
            )

            // Only the confirm path logs this track, because the listener runs only when a time is
            // picked.
            analyticsHelper.trackTrackProperty(screen.okTrack.trackProperty)
            // The caller must listen on "editTimeResult" and read key "offsetDateTime"; for
            // example, a start of 08:15:42 +02:00 and a pick of 21:05 gives 21:05:00 +02:00 on the
            // same day.
            setFragmentResult(
                "editTimeResult",
                Bundle().apply {
                    putSerializable(
                        "offsetDateTime",
                        newSelectedDate
                    )
                }
            )
        }
    }

    companion object
}
