/*
 * Date callback that takes a picked start date and builds a deep link for a weekly rescue-use
 * event covering seven days in UTC. It then starts the main activity with the intent that
 * DeepLinkParser builds from that link.
 */
package com.welnemex.android.ui.settings.debug

import com.welnemex.android.ui.main.MainActivity
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import app.core.DeepLinkParser
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class ZalnoLixDateCallback(private val userId: UserId, private val medicationIdRef: Ref.ObjectRef<MedicationId>, private val activity: DebugSettingsActivity) : (LocalDate) -> Unit {
    override fun invoke(selectedStartDate: LocalDate) {
        launchZalnoLixEvent(selectedStartDate)
    }

    private fun launchZalnoLixEvent(selectedStartDate: LocalDate) {
        val startDate = selectedStartDate.atStartOfDay()
        // Ends one millisecond before the eighth midnight, so a start at day D 00:00 gives an end
        // at day D+6 23:59:59.999.
        val endDate = startDate.plusDays(7).minusNanos(TimeUnit.MILLISECONDS.toNanos(1))
        // Both times are treated as UTC, so the strings end in Z, for example ...T00:00:00Z and
        // ...T23:59:59.999Z.
        val startDateString = OffsetDateTime.of(startDate, ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val endDateString = OffsetDateTime.of(endDate, ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // The medication id is read from the shared ref when the callback runs, and a null element
        // puts the text null into mid.
        val uri = String.format("exampleapp://app.example/users/%s/events?action=weekly-rescue-use&mid=%s&startDate=%s&endDate=%s", userId.value, medicationIdRef.element?.value, startDateString, endDateString)
        val intent = DeepLinkParser.buildIntent(
            activity,
            userId,
            uri,
            null,
            MainActivity::class.java,
            activity.preferenceUtils.isApiUrlValid()
        )
        activity.startActivity(intent)
    }
}
