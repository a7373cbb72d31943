package com.welnemex.bluetooth.scanning

/**
 * An error raised when scanning could not be started.
 * @param errorString The error message.
 * @param cause The underlying cause, if any.
 */
class StartScanningException(errorString: String, cause: Throwable? = null) : Throwable(errorString, cause)
