/*
 * Pairs loaded data with the cursor for the next page, or null.
 */
package app.data.result

import app.analytics.PageCursor

data class PaginatedResponse<out T>(
    val data: T,
    val nextPage: PageCursor?
)
