package com.welnemex.api.common.exception

import retrofit2.Response

/**
 * The user or app could not be authenticated: a 401 response, a rejected login, or a token that
 * could not be refreshed.
 */
open class AuthenticationException : PropellerApiCallException
{
    constructor(response: Response<*>) : super(response)

    constructor(message: String?) : super(message)

    constructor(cause: Throwable) : super(null, cause.toString(), cause)
}
