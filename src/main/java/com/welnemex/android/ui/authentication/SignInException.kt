/*
 * Checked sign-in failure that keeps both a message and its cause.
 */
package com.welnemex.android.ui.authentication

class SignInException(message: String, ex: Throwable) : Exception(message, ex)
