package app.analytics

import java.io.Serializable

/**
 * Opaque paging token the backend returns for the previous or next page of a list; sent back
 * unchanged to fetch that page.
 */
data class PageCursor(val value: String) : Serializable
