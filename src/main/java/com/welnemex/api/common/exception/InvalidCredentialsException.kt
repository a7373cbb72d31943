package com.welnemex.api.common.exception

/**
 * The server rejected the login (error id "user.invalid.login").
 */
class InvalidCredentialsException(message: String) : AuthenticationException(message)
