package com.welnemex.api.common.exception

/**
 * The account has been deleted (disabled) on the server.
 */
class UserDeletedException @JvmOverloads constructor(message: String? = null) : PropellerApiCallException(message)
