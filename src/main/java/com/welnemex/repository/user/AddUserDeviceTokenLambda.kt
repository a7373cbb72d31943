package com.welnemex.repository.user

/**
 * Handles the response of adding a device token to a user; the response carries nothing to keep.
 */
internal suspend fun addUserDeviceTokenLambda(result: Unit) {}
