package com.welnemex.api.common.exception

/**
 * The server answered with error id "users.logintoken.max"; the message is the error's description.
 */
class LoginTokenMaxAllowedException(message: String) : PropellerApiCallException(message)
