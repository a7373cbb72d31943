package com.welnemex.repository.user

/**
 * Handles the response of deleting a device token of a user; the response carries nothing to keep.
 */
internal suspend fun deleteUserDeviceTokenLambda(result: Unit) {}
