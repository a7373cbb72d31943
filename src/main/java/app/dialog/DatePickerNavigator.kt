/*
 * Shows a date picker bounded by the event's min and max dates and, when it is dismissed, reports
 * either a cancel or the chosen day as an OffsetDateTime. The picker callback only records the
 * date; the dismiss listener decides which Listener method runs.
 */
package app.dialog

import android.app.Activity
import com.welnemex.android.ui.common.PickerDialogs
import com.welnemex.android.ui.home.card.event.AnswerDateEvent
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

class DatePickerNavigator(private val event: AnswerDateEvent, private val listener: Listener) : ActivityNavigator {
    interface Listener {
        fun onDateSelected(date: OffsetDateTime)
        fun onCanceled()
    }

    // Set on cancel so the dismiss listener reports a cancel instead of a date
    private var canceled = false
    /**
     * Kept on the instance across navigate calls, so a reopened picker starts at the last picked
     * date.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()

        val appCompatActivity = activity as Activity

        // The picker's month is zero-based, so a monthOfYear of 2 becomes month 3.
        val datePickerDialog = PickerDialogs.createDatePickerDialog(
                appCompatActivity,
                selectedDate,
                event.answerDateAction.actionText,
                event.answerDateAction.minDate?.toInstant(),
                event.answerDateAction.maxDate?.toInstant()) { _, year, monthOfYear, dayOfMonth -> selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth) }

        datePickerDialog.setOnDismissListener {
            if (canceled) {
                canceled = false
                listener.onCanceled()
            } else {
                // Sends the selected day at 12:00 in the system default zone, converted to that
                // zone's offset.
                listener.onDateSelected(selectedDate.atTime(12, 0).atZone(ZoneId.systemDefault()).toOffsetDateTime())
            }
        }

        datePickerDialog.setOnCancelListener {
            canceled = true
        }

        activity.dialog = datePickerDialog
        datePickerDialog.show()
    }
}
