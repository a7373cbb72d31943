package com.welnemex.api.common.exception

/**
 * The server answered with error id "max.limit"; the message is the error's description.
 */
class MaxLimitException(message: String) : PropellerApiCallException(message)
