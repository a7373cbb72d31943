/*
 * Unchecked exception for rejected credentials; it carries no message.
 */
package com.welnemex.android.ui.authentication

class InvalidCredentialsException: RuntimeException()
