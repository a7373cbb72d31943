package com.welnemex.api.common.exception

/**
 * The server answered with error id "users.logintoken.disabled"; the message is the error's description.
 */
class LoginTokensDisabledException(message: String) : PropellerApiCallException(message)
