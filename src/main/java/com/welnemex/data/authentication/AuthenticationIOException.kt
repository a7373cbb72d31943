package com.welnemex.data.authentication

import java.io.IOException

/**
 * A token could not be fetched because Keycloak was not reached in time (network error or
 * timeout). An IOException, so OkHttp interceptors may throw it to fail the call.
 */
class AuthenticationIOException : IOException {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
