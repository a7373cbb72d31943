package com.welnemex.api.common.exception

/**
 * The server answered with error id "api.logintoken.invalid"; the message is the error's description.
 */
class LoginTokenInvalidException(message: String) : PropellerApiCallException(message)
