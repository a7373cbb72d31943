package com.welnemex.android.exception

/**
 * [RuntimeException] raised while tracking the background location permission.
 */
class BackgroundLocationPermissionTrackingException(
    message: String
) : RuntimeException(message)
