package com.welnemex.api.common.exception

/**
 * A login refused because the account is locked. It is an [AuthenticationException], so callers
 * that want to tell it apart check for it first.
 */
class AccountLockedException @JvmOverloads constructor(message: String? = null) : AuthenticationException(message)
