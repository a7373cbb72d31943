package com.welnemex.remote.user.calberel

/**
 * Body of the Calberel opt-out call: the id of the user who opts out.
 */
data class OptOutRequest(
    val userId: String,
)
