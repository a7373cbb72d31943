package com.welnemex.api.common.exception

import retrofit2.Response

/**
 * A 500 (or other 5xx) response.
 */
class InternalServerErrorException(response: Response<*>) : PropellerApiCallException(response)
