/*
 * Keeps events in step between the remote event service and the local store behind the data
 * manager. Remote calls go through the data source, and their results become Resource values
 * through the repository result helpers. Along the way, events are mapped to app events and saved
 * to, or removed from, local storage. The data manager's dataUpdated flow is shared state: it
 * rebuilds the paging flow and feeds the stream of updated events. loadEvents resets that state
 * before saving the events it fetched.
 */
package com.welnemex.repository.event

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.welnemex.data.event.EventDataManager
import com.welnemex.data.event.EventResponseMapper
import com.welnemex.data.event.enums.EventType
import com.welnemex.datautil.EventId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.remote.event.EventDataSource
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.toRepositoryResult
import com.welnemex.repository.toRepositoryResultWithError
import app.analytics.PageCursor
import coroutines.CoroutineDispatchers
import errors.EventError
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mappers.toApiEventType
import mappers.toAppEvent
import mappers.toDataEvent
import mappers.toPostRequest
import mappers.toPutRequest
import mappers.toRepositoryErrorState
import org.threeten.bp.OffsetDateTime
import app.paging.PaginatedEventRequest
import app.paging.PaginatedEventResponse
import app.data.result.Resource

class EventRepository(
    private val eventDataSource: EventDataSource,
    private val eventDataManager: EventDataManager,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Posts the event; on success, the returned event is the caller's event copied with the
     * server-assigned id, and that copy is saved locally. Failures are turned into EventError
     * through toRepositoryErrorState.
     */
    suspend fun addEvent(
        userId: UserId,
        event: Event,
    ): Resource<Event, EventError> = withContext(dispatchers.io()) {
        eventDataSource.addEvent(
            eventRequest = event.toPostRequest(),
            userId = userId,
        ).toRepositoryResultWithError(transform = {
            event.copy(eventId = EventId(it.id)).also { eventCopied ->
                eventDataManager.saveEventLocal(eventCopied.toDataEvent())
            }
        }) { it.toRepositoryErrorState() }
    }

    suspend fun deleteAllLocal() = withContext(dispatchers.io()) {
        eventDataManager.deleteAllLocal()
    }

    /**
     * Unlike most calls here, this one does not switch to the io dispatcher, so it runs in the
     * caller's context. The transform removes the local copy by its raw id value.
     */
    suspend fun deleteEvent(userId: UserId, eventId: EventId) =
        eventDataSource.deleteEvent(userId = userId, eventId = eventId)
            .toRepositoryResult {
                eventDataManager.deleteEventFromLocalIfExists(eventId = eventId.value)
            }

    /**
     * Returns only mapped events and page cursors and saves nothing locally; a missing
     * previousPage or nextPage becomes a null cursor.
     */
    suspend fun fetchEvents(
        userId: UserId,
        eventType: EventType,
        medicationId: MedicationId,
        from: OffsetDateTime,
        to: OffsetDateTime,
        nightEvent: Boolean?,
    ): Resource<PaginatedEventResponse, Unit> = withContext(dispatchers.io()) {
        eventDataSource.getEvents(
            userId,
            eventType.toApiEventType(),
            medicationId,
            from,
            to,
            null,
            nightEvent
        ).toRepositoryResult(transform = { response ->
            PaginatedEventResponse(
                list = EventResponseMapper.mapAPI4Events(response.data).map { it.toAppEvent() },
                previousPage = response.previousPage?.let { PageCursor(it) },
                nextPage = response.nextPage?.let { PageCursor(it) },
            )
        })
    }

    /**
     * Continues a listing from a cursor returned by an earlier page; the filters are not passed
     * again.
     */
    suspend fun fetchEvents(
        userId: UserId,
        pageCursor: PageCursor,
    ): Resource<PaginatedEventResponse, Unit> = withContext(dispatchers.io()) {
        eventDataSource.getEvents(
            userId = userId,
            pagingToken = pageCursor
        ).toRepositoryResult(transform = { response ->
            PaginatedEventResponse(
                list = EventResponseMapper.mapAPI4Events(response.data).map { it.toAppEvent() },
                previousPage = response.previousPage?.let { PageCursor(it) },
                nextPage = response.nextPage?.let { PageCursor(it) },
            )
        })
    }

    /**
     * Saves the fetched event with saveEventToDatabaseWithoutLocalUpdate before returning it, so
     * the stored row matches the server copy.
     */
    suspend fun getEventById(
        userId: UserId,
        eventId: EventId,
    ): Resource<Event, Unit> = eventDataSource.getEventById(
        userId = userId,
        eventId = eventId
    ).toRepositoryResult(transform = { response ->
        val dataEvent = EventResponseMapper.mapAPI4Event(response)
        eventDataManager.saveEventToDatabaseWithoutLocalUpdate(event = dataEvent)
        dataEvent.toAppEvent()
    })

    /**
     * The local clear runs as soon as this method is called, before anything collects the flow. No
     * Pager exists until dataUpdated emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getEventsPageFlow(paginatedEventRequest: PaginatedEventRequest): Flow<PagingData<Event>> {
        eventDataManager.deleteAllLocal()
        // flatMapLatest cancels the previous Pager on every dataUpdated emission and starts a new
        // one, so paging restarts from the first page. With pageSize 10 and prefetchDistance 2,
        // the next page is requested once the reader is within 2 items of the loaded end.
        return eventDataManager.dataUpdated.flatMapLatest {
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 2,
                ),
                pagingSourceFactory = {
                    EventPagingSource(
                        paginatedEventRequest = paginatedEventRequest,
                        eventDataSource = eventDataSource,
                        dispatchers = dispatchers
                    )
                }
            ).flow
                .map { pagingData ->
                    pagingData
                        .map { apiResponse ->
                            val dataEvent = EventResponseMapper.mapAPI4Event(apiResponse)
                            // Each item is saved as it is mapped, so every event shown on a page
                            // has also been written to the database.
                            withContext(dispatchers.io()) {
                                eventDataManager.saveEventToDatabaseWithoutLocalUpdate(event = dataEvent)
                            }
                            dataEvent.toAppEvent()
                        }
                }
                .flowOn(CoroutineName("getEventsPage") + dispatchers.io())
        }
    }

    suspend fun getLocalEventById(
        eventId: EventId,
    ): Event? = withContext(dispatchers.io()) {
        // Returns null when no local row exists for the id.
        eventDataManager.getByIdLocal(eventId = eventId.value)?.toAppEvent()
    }

    /**
     * Updates that carry no eventId, or whose id has no local row, are dropped by filterNotNull,
     * so only resolvable events are emitted.
     */
    fun getUpdatedEventsFlow(): Flow<Event> = eventDataManager.dataUpdated.map { update ->
        update.eventId?.let { eventId -> getLocalEventById(eventId = EventId(eventId)) }
    }.filterNotNull()

    /**
     * Fetches with only the user and optional type filter; every other argument is null. It runs
     * in the caller's context.
     */
    suspend fun loadEvents(
        userId: UserId,
        eventFilterType: EventType?,
    ): Resource<PaginatedEventResponse, Unit> =
        eventDataSource.getEvents(
            userId,
            eventFilterType?.toApiEventType(),
            null,
            null,
            null,
            null,
            null
        ).toRepositoryResult(transform = { response ->
            eventDataManager.resetDataUpdated()
            PaginatedEventResponse(
                list = EventResponseMapper.mapAPI4Events(response.data).map {
                    // Saves each event while the list is being built, after resetDataUpdated has
                    // already run in the same transform.
                    eventDataManager.saveEventToDatabaseWithoutLocalUpdate(event = it)
                    it.toAppEvent()
                },
                previousPage = response.previousPage?.let { PageCursor(it) },
                nextPage = response.nextPage?.let { PageCursor(it) },
            )
        })

    /**
     * On success, saves the caller's event locally rather than anything returned by the server.
     */
    suspend fun updateEvent(userId: UserId, eventId: EventId, event: Event) =
        eventDataSource.updateEvent(
            eventRequest = event.toPutRequest(),
            userId = userId,
            eventId = eventId,
        ).toRepositoryResult {
            eventDataManager.saveEventLocal(event = event.toDataEvent())
        }
}
