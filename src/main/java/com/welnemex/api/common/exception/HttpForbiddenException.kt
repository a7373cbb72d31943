package com.welnemex.api.common.exception

import retrofit2.Response

/**
 * A 403 response.
 */
class HttpForbiddenException(response: Response<*>) : PropellerApiCallException(response)
