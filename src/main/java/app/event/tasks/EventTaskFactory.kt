/*
 * Holds an event id and a patient id fixed at construction. On each createTask call it combines
 * them with the repositories, dispatchers and analytics helper passed in, and builds a new
 * EditEventTriggersViewModelFactory.
 */
package app.event.tasks

import app.eventtriggers.EditEventTriggersViewModelFactory
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.triggers.RecentTriggersRepository
import coroutines.CoroutineDispatchers

class EventTaskFactory(
    private val eventId: EventId,
    private val patientId: UserId
) {
    /**
     * A new factory is built on every call and nothing is cached.
     */
    fun createTask(
        eventRepository: EventRepository,
        recentTriggersRepository: RecentTriggersRepository,
        dispatchers: CoroutineDispatchers,
        analyticsHelper: AnalyticsHelper) =
        EditEventTriggersViewModelFactory(
            eventRepository,
            recentTriggersRepository,
            dispatchers,
            patientId,
            eventId,
            analyticsHelper)
}
