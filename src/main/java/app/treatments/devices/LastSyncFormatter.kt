package app.treatments.devices

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.asthmapolis.mobile.R
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

object LastSyncFormatter {

    fun getLastSyncText(context: Context, lastSync: OffsetDateTime?): String {
        val lastSeenText = formatLastSeen(context, lastSync)
        return context.getString(R.string.treatmentsDevicesLastSyncFmt, lastSeenText)
    }

    /**
     * Returns when the sensor was last seen: today or yesterday with the time, older dates with date and time,
     * or the "never" text when there is no timestamp.
     */
    @VisibleForTesting
    internal fun formatLastSeen(context: Context, timestamp: OffsetDateTime?): String {
        val lastSyncTimeString: String?
        if (timestamp != null) {
            // Converting to the device's zone first makes "today" and "yesterday" follow the local
            // calendar day. Without it, an instant just after local midnight could land on the
            // wrong day.
            val dateTime = timestamp.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            val timeText =
              dateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

            val date = dateTime.toLocalDate()
            // Only the local date is compared, not the elapsed hours. A sync at 23:50 is
            // "yesterday" ten minutes past midnight.
            lastSyncTimeString = when {
                date == LocalDate.now() -> {
                    context.getString(R.string.treatmentsDevicesLastSeenTextTodayTimeFmt, timeText)
                }
                date == LocalDate.now().minusDays(1) -> {
                    context.getString(R.string.treatmentsDevicesLastSeenTextYesterdayTimeFmt, timeText)
                }
                else -> {    // Last sync date is older than yesterday.  Show date + time
                    val dateText = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                    context.getString(R.string.treatmentsDevicesLastSeenTextOlderDateTimeFmt, dateText, timeText)
                }
            }
        } else {
            lastSyncTimeString = null
        }

        // A null timestamp leaves the string null and falls back to the "never" text.
        return lastSyncTimeString ?: context.getString(R.string.treatmentsDevicesLastSeenTextNever)
    }
}
