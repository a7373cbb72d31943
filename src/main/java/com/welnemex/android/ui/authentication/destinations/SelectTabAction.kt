/*
 * Reports its fixed CredentialsTabType to callbacks.onTabSelected on every invocation and does
 * nothing else.
 */
package com.welnemex.android.ui.authentication.destinations

import app.auth.navigation.AuthenticationCallbacks

internal class SelectTabAction(private val callbacks: AuthenticationCallbacks, private val type: CredentialsTabType) : Function0<Unit> {
    override fun invoke() {
        callbacks.onTabSelected(type)
    }
}
