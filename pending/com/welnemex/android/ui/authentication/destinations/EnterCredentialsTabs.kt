/*
 * Renders the label of one credentials tab as a composable body: unless the group can be skipped,
 * it resolves the tab type's stringResource through d_2.b and passes the result as the first
 * argument to TextKt.b.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposerKt
import g0.f_2
import o1.d_2

internal class TabLabelContent(private val type: CredentialsTabType) : Function2<f_2, Int, Unit> {
    override fun invoke(composer: f_2, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            // ComposerKt.Z and ComposerKt.Y sit behind the same ComposerKt.O() check, so they run
            // as a pair around the body or not at all; the key 1598611171 is the same number
            // EnterCredentialsTabs passes to b_2.b for this label.
            if (ComposerKt.O()) {
                ComposerKt.Z(1598611171, changed, -1, "com.welnemex.android.ui.authentication.destinations.EnterCredentialsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnterCredentialsScreen.kt:78)")
            }
            TextKt.b(d_2.b(type.stringResource, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 0, 0, 65534)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }
}
