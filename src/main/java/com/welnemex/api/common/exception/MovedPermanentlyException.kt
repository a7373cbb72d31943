/*
 * API-call exception for a permanent redirect that exposes the response's location header, or null
 * when the header is missing.
 */
package com.welnemex.api.common.exception

import retrofit2.Response

internal class MovedPermanentlyException(response: Response<*>) : PropellerApiCallException(response)
{
    val location: String? = response.headers()["location"]
}
