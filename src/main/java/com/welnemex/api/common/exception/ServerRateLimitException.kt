/*
 * API-call exception built from a Retrofit response that the server rejected for rate limiting.
 */
package com.welnemex.api.common.exception

import retrofit2.Response

internal class ServerRateLimitException(response: Response<*>) : PropellerApiCallException(response)
