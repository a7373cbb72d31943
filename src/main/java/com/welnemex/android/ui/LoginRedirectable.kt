/*
 * Single-method contract for screens that can force the user back to login.
 */
package com.welnemex.android.ui

interface LoginRedirectable {
    fun kickUserToLoginScreen()
}
