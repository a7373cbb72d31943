package com.welnemex.api.common.exception

/**
 * The server answered with error id "email.string.duplicate"; the message is the error's description.
 */
class DuplicateEmailException(message: String) : PropellerApiCallException(message)
