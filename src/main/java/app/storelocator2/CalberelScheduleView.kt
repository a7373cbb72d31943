/*
 * A LinearLayout that inflates the work-hours layout into itself (attachToRoot is true) and shows
 * one CalberelSchedule's days and opening-to-closing hours.
 */
package app.storelocator2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.WorkHoursBinding
import com.asthmapolis.mobile.R
import com.welnemex.data.calberel.storelocator.CalberelSchedule
import java.util.Locale

class CalberelScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WorkHoursBinding =
        WorkHoursBinding.inflate(LayoutInflater.from(context), this, true)

    fun setWorkSchedule(
        schedule: CalberelSchedule
    ) {
        binding.run {
            workDayLabelTextView.text = schedule.scheduleDays
            // The hours are filled into storeLocatorWorkHoursFormat, then lowercased in the
            // default locale, so text such as "9:00 AM" comes out as "9:00 am".
            workDayValueTextView.text = context.getString(R.string.storeLocatorWorkHoursFormat, schedule.openingTime, schedule.closingTime).lowercase(Locale.getDefault())
        }
    }
}
