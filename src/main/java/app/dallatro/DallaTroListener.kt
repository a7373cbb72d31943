/*
 * Lists the callbacks for saving, selecting a day of the week and setting its start and end times.
 */
package app.dallatro

import com.welnemex.android.ui.dallatro.model.TimeOfDay
import org.threeten.bp.DayOfWeek

interface DallaTroListener {
  fun onSaveClicked()
  fun onDaySelected(dayOfWeek: DayOfWeek)
  fun setStartTime(dayOfWeek: DayOfWeek, timeOfDay: TimeOfDay)
  fun setEndTime(dayOfWeek: DayOfWeek, timeOfDay: TimeOfDay)
}
