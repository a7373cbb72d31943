/*
 * Loads a patient's rescue events for one medication across a week and tallies them into the week
 * model's per-day, per-time-of-day windows. loadExistingEvents runs on the IO dispatcher, follows
 * the repository's page cursor, and maps the first non-success resource to a LoadResult. Only when
 * every page succeeds does it pass each event to countEvent, which picks the day by weekday and
 * the window by timeOfDay and increments that window's count. The given WeekModel is mutated in
 * place, so repeated calls add onto its existing counts.
 */
package com.welnemex.android.ui.dallatro

import com.welnemex.android.ui.dallatro.model.TimeOfDay
import com.welnemex.android.ui.dallatro.model.WeekModel
import com.welnemex.data.event.enums.EventType
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.event.appmodel.Event
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import logging.Logger as Logger2
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.analytics.PageCursor
import app.data.result.Resource

class DallaTroLoadInteractor(
    private val dispatchers: CoroutineDispatchers,
    private val eventRepository: EventRepository,
    private val zoneId: ZoneId
) {
    /**
     * Outcome of a load; the week model's counts change only on the path that returns Success.
     */
    sealed class LoadResult {
        object Success : LoadResult()
        data class AuthenticationError(val cause: Throwable?) : LoadResult()
        object NoEvents : LoadResult()
        object UnknownError : LoadResult()
    }

    /**
     * Returns Success after counting, or the result from the first failing page; in that case
     * events gathered from earlier pages are dropped uncounted.
     */
    suspend fun loadExistingEvents(
        patientId: UserId,
        medicationId: MedicationId,
        weekModel: WeekModel
    ): LoadResult {
        return withContext(dispatchers.io) {
            // Stays null while pages succeed; any non-null value ends paging and skips counting.
            var result: LoadResult? = null
            var events = mutableListOf<Event>()
            var nextPage: PageCursor? = null
            // Start is midnight of the first day in zoneId. On an end day other than today, the
            // end is LocalTime.MAX less 1 ms, which is 23:59:59.998999999.
            val startDate = ZonedDateTime.of(weekModel.startDate, LocalTime.of(0, 0), zoneId).toOffsetDateTime()
            // When the week ends today, only events up to the current time are requested
            val endDate = ZonedDateTime.of(
                weekModel.endDate,
                if (weekModel.endDate == LocalDate.now()) LocalTime.now() else LocalTime.MAX.minusNanos(
                    TimeUnit.MILLISECONDS.toNanos(1)
                ),
                zoneId
            ).toOffsetDateTime()
            Logger2.debug(
                "Fetching events for $startDate to $endDate"
            )
            // Follow the page cursor until every page is loaded or an error occurs
            do {
                // Only the first request carries the filters (RESCUE type, medication, range and
                // the false flag); later requests pass just the cursor from the previous page.
                val eventsPageResource =
                    if (nextPage != null) eventRepository.fetchEvents(
                        patientId,
                        nextPage
                    ) else eventRepository.fetchEvents(
                        patientId,
                        EventType.RESCUE,
                        medicationId,
                        startDate,
                        endDate,
                        false
                    )
                // Each branch either advances the cursor or sets result; a Loading resource maps
                // to NoEvents, which also stops paging.
                when (eventsPageResource) {
                    is Resource.Success -> {
                        // The page's list is appended, and its cursor, null on the last page,
                        // decides whether the loop continues.
                        val eventsPage = eventsPageResource.component1()
                        events.addAll(eventsPage.list)
                        nextPage = eventsPage.nextPage
                    }
                    is Resource.AuthenticationError -> {
                        Logger2.error(eventsPageResource.cause)
                        result = LoadResult.AuthenticationError(eventsPageResource.cause)
                    }
                    is Resource.Loading -> result = LoadResult.NoEvents
                    is Resource.Error -> {
                        Logger2.log(
                            eventsPageResource.logLevel,
                            eventsPageResource.cause,
                            "Could not load weekly rescue events"
                        )
                        result = LoadResult.UnknownError
                    }
                }

            } while (result == null && nextPage != null)
            // The Elvis operator returns an error result unchanged; only a still-null result leads
            // to counting the accumulated events.
            result ?: run {
                events.forEach { e ->
                    countEvent(weekModel, e)
                }
                LoadResult.Success
            }
        }
    }

    /**
     * Converts the event's instant to zoneId so that weekday and time of day are judged in the
     * same zone as the query range. Events whose weekday has no day model, or whose window is
     * missing, are ignored.
     */
    private fun countEvent(model: WeekModel, event: Event) {
        val date =
            ZonedDateTime.ofInstant(
                event.date.toInstant(),
                zoneId
            )
        val dayOfWeek = date.dayOfWeek
        val dayModel = model.dayModels[dayOfWeek]
        val timeOfDay = timeOfDay(date)
        dayModel?.windows?.get(timeOfDay)?.let {
            it.count = it.count + 1
        }
    }

    /**
     * Drops nanoseconds by rebuilding the time from hour, minute and second, then tests the
     * windows in fixed order. The first window whose in() accepts the time wins, and a time none
     * accepts falls to NIGHT.
     */
    private fun timeOfDay(date: ZonedDateTime): TimeOfDay {
        fun ZonedDateTime.localTime() = LocalTime.of(this.hour, this.minute, this.second)

        val localTime = date.localTime()
        return when {
            TimeOfDay.EARLY_MORNING.`in`(localTime) -> TimeOfDay.EARLY_MORNING
            TimeOfDay.MORNING.`in`(localTime) -> TimeOfDay.MORNING
            TimeOfDay.AFTERNOON.`in`(localTime) -> TimeOfDay.AFTERNOON
            TimeOfDay.EVENING.`in`(localTime) -> TimeOfDay.EVENING
            else -> TimeOfDay.NIGHT
        }
    }
}
