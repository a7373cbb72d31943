/*
 * Holds one list of events plus nullable previous and next page cursors.
 */
package app.paging

import app.analytics.PageCursor
import com.welnemex.repository.event.appmodel.Event

data class PaginatedEventResponse(
  val list: List<Event>,
  val previousPage: PageCursor?,
  val nextPage: PageCursor?
)
