package com.welnemex.data.authentication

/**
 * Logged (not thrown to callers) when a token refresh fails or the user has to be signed in again.
 */
class AuthenticationRefreshTokenException : Exception {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
