package com.welnemex.data.authentication

/**
 * The stored token state or credentials could not be written or read back.
 */
class AuthenticationRepoPersistenceException(message: String?, cause: Throwable?) : Exception(message, cause)
