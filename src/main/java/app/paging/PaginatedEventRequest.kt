/*
 * Holds a user id and a nullable event type as one value.
 */
package app.paging

import com.welnemex.data.event.enums.EventType
import com.welnemex.datautil.UserId

data class PaginatedEventRequest(
  val userId: UserId,
  val eventType: EventType?
)
