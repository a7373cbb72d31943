/*
 * Flips the Boolean held in passwordVisible: it reads the value through isPasswordVisible, negates
 * it and writes it back through setPasswordVisible, so false becomes true and true becomes false.
 */
package com.welnemex.android.ui.authentication.destinations

import g0.f0_2

internal class TogglePasswordVisibilityAction(private val passwordVisible: f0_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setPasswordVisible(passwordVisible, !isPasswordVisible(passwordVisible))
    }
}
