/*
 * Creates an f0_2<Boolean> by calling g_2.g with false as its first argument; each invoke makes a
 * new call and so returns a new holder.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.runtime.g_2
import g0.f0_2

internal object PasswordVisibleState : Function0<f0_2<Boolean>> {
    override fun invoke(): f0_2<Boolean> {
        return g_2.g(
            false,
            null,
            2,
            null
        )
    }
}
