/*
 * Hands a painter and its contentDescription to ImageKt.a from inside a composable body, along
 * with a value built from e0_2 and c0.p_2 for the current composer. Like the other composable
 * bodies here, it skips all work when the changed bits and composer.t() allow it, and it otherwise
 * brackets the body with paired ComposerKt calls.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.foundation.ImageKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.graphics.painter.Painter
import g0.f_2
import w0.e0_2

internal class PasswordIconContent(private val painter: Painter, private val contentDescription: String) : Function2<f_2, Int, Unit> {
    override fun invoke(composer: f_2, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(
                    1518217331,
                    changed,
                    -1,
                    "com.welnemex.android.ui.authentication.destinations.PasswordInput.<anonymous>.<anonymous>.<anonymous> (EnterCredentialsScreen.kt:342)"
                )
            }
            // The seventh argument is rebuilt on every run from c0.p_2.a.a(composer, 8).e(), so it
            // follows whatever that call yields for the current composer.
            ImageKt.a(
                painter,
                contentDescription,
                null,
                null,
                null,
                0.0f,
                e0_2.a_2.b(e0_2.b, c0.p_2.a.a(composer, 8).e(), 0, 2, null),
                composer,
                8,
                60
            )
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }
}
