/*
 * Defines an exception that carries a message together with its underlying cause.
 */
package com.welnemex.bluetooth.connect

class UnknownSensorException(message: String, cause: Throwable) : Exception(message, cause)
