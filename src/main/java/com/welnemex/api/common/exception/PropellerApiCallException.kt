package com.welnemex.api.common.exception

import retrofit2.Response

/**
 * Base of every failure a backend call reports. [httpResponse] is the error response when the
 * server answered, and null for failures with no response (no connection, missing body...).
 * Without an explicit message, one is made from the response's status line.
 */
open class PropellerApiCallException @JvmOverloads constructor(
    val httpResponse: Response<*>? = null,
    message: String? = httpResponse?.let { "HTTP ${it.code()} ${it.message()}" },
    cause: Throwable? = null
) : Exception(message, cause)
{
    constructor(message: String?) : this(null, message)
}
