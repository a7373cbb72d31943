/*
 * A Throwable subtype that carries only the message its caller supplies.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

class ServerInfoNotFoundForEnvironmentException(message: String) : Throwable(message)
