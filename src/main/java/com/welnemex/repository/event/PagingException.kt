/*
 * Marks event paging failures, optionally wrapping the underlying cause.
 */
package com.welnemex.repository.event

internal open class PagingException(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause)
