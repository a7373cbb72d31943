package com.welnemex.api.common.exception

/**
 * The server answered with error id "api.logintoken.notsupported"; the message is the error's description.
 */
class LoginTokenNotSupportedException(message: String) : PropellerApiCallException(message)
