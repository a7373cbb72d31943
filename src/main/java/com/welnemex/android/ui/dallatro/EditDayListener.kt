/*
 * Adapts DallaTroView callbacks for one day to the shared DallaTroListener, passing that day's
 * dayOfWeek: a toggle selects the day, a decrement sets the start time and an increment sets the
 * end time, ignoring the view argument.
 */
package com.welnemex.android.ui.dallatro

import com.welnemex.android.ui.dallatro.model.TimeOfDay
import app.dallatro.DallaTroListener

class EditDayListener(
    private val eventHandler: DallaTroListener,
    private val day: DallaTroViewModel.Day,
) : DallaTroView.DallaTroListener {
    override fun onToggle(dayLayout: DallaTroView) {
        eventHandler.onDaySelected(day.dayOfWeek)
    }

    override fun onDecremented(dayLayout: DallaTroView, timeOfDay: TimeOfDay) {
        eventHandler.setStartTime(day.dayOfWeek, timeOfDay)
    }

    override fun onIncremented(dayLayout: DallaTroView, timeOfDay: TimeOfDay) {
        eventHandler.setEndTime(day.dayOfWeek, timeOfDay)
    }
}
