/*
 * Stateless step that pairs a user id with an optional event type to form a paging request; a null
 * type is passed through unchanged.
 */
package com.welnemex.android.ui.bottomnav

import app.paging.PaginatedEventRequest
import com.welnemex.data.event.enums.EventType
import com.welnemex.datautil.UserId

internal class EventsPagingRequestBuilder() : suspend (UserId, EventType?) ->
    PaginatedEventRequest {
  override suspend operator fun invoke(userId: UserId, eventType: EventType?): PaginatedEventRequest {
    return PaginatedEventRequest(userId, eventType)
  }
}
