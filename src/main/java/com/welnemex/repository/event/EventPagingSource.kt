/*
 * Feeds events to Paging by cursor. load fetches a page from EventDataSource on the IO dispatcher,
 * turns each AuthResult into either a Page or an Error, and records which cursor each event's page
 * used. getRefreshKey reads that record for the item nearest the anchor, so a refresh reloads the
 * page that holds it. A Refresh load clears the record first, so keys from an earlier load
 * sequence are not reused.
 */
package com.welnemex.repository.event

import app.analytics.PageCursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welnemex.api.v4.model.EventResponse
import com.welnemex.remote.event.EventDataSource
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import mappers.toApiEventType
import app.network.AuthResult
import app.paging.PaginatedEventRequest
import timber.log.Timber

class EventPagingSource(
    private var paginatedEventRequest: PaginatedEventRequest,
    private val eventDataSource: EventDataSource,
    private val dispatchers: CoroutineDispatchers
) : PagingSource<PageCursor, EventResponse>() {

    // Key of the page each loaded event came from, by event id
    private var pageKeys = HashMap<String, PageCursor?>()

    override suspend fun load(
        params: LoadParams<PageCursor>
    ): LoadResult<PageCursor, EventResponse> {
        return withContext(dispatchers.io) {
            if (params is LoadParams.Refresh) {
                pageKeys.clear()
            }
            val page = params.key
            // With a cursor, only the user id and the cursor are sent. With a null key (the first
            // load), the event type mapped by toApiEventType is sent and the other five arguments
            // are null.
            val result = page?.run { eventDataSource.getEvents(paginatedEventRequest.userId, page) }
                ?: eventDataSource.getEvents(
                    paginatedEventRequest.userId,
                    paginatedEventRequest.eventType?.toApiEventType(),
                    null,
                    null,
                    null,
                    null,
                    null
                )
            // Every failure is passed to Timber.d and returned as LoadResult.Error wrapping a
            // PagingException.
            when (result) {
                is AuthResult.ApiError -> {
                    val e = PagingException("ApiError Loading Event", result.cause)
                    Timber.d(e)
                    LoadResult.Error(e)
                }
                is AuthResult.AuthenticationError -> {
                    val e = PagingException("AuthenticationError Loading Events", result.cause)
                    Timber.d(e)
                    LoadResult.Error(e)
                }
                AuthResult.Unauthenticated -> {
                    val e = PagingException("DeviceSecurityError Loading Events")
                    Timber.d(e)
                    LoadResult.Error(e)
                }
                is AuthResult.IOError -> {
                    val e = PagingException("IOError Loading Events", result.cause)
                    Timber.d(e)
                    LoadResult.Error(e)
                }
                is AuthResult.Success -> {
                    // A null next or previous page in the response ends paging in that direction.
                    val nextKey = result.data.nextPage?.let(::PageCursor)
                    // Each event keeps the key its page was loaded with, so getRefreshKey can return
                    // it for the anchor item; events on the first page keep null.
                    result.data.data.forEach {
                        // If an id shows up again on a later page, its entry is overwritten, so
                        // the latest page's key wins.
                        pageKeys[it.id] = page
                    }
                    LoadResult.Page(
                        data = result.data.data,
                        prevKey = result.data.previousPage?.let(::PageCursor),
                        nextKey = nextKey
                    )
                }
            }
        }
    }

    override fun getRefreshKey(state: PagingState<PageCursor, EventResponse>): PageCursor? {
        // Returns null when there is no anchor, when no item is near it, or when the item came
        // from the first page; load then receives a null key and fetches the first page.
        val anchorPosition = state.anchorPosition ?: return null
        val event = state.closestItemToPosition(anchorPosition) ?: return null
        return pageKeys[event.id]
    }
}
