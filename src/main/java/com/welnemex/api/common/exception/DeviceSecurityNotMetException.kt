package com.welnemex.api.common.exception

/**
 * The device lacks the encryption or passcode the user's group requires, so no data call is made.
 */
class DeviceSecurityNotMetException : Exception()
