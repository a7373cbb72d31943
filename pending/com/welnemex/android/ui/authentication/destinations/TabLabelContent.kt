/*
 * Builds the row of credential tabs inside a composable body. For every CredentialsTabType in
 * declaration order, it calls TabKt.a once. Each call gets a flag that is true only for the tab
 * matching state.credentialsTab, a SelectTabAction that reports that tab to callbacks, and a
 * TabLabelContent body for its label.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.material.TabKt
import androidx.compose.runtime.ComposerKt
import app.auth.navigation.AuthenticationCallbacks
import g0.f_2
import n0.b_2

internal class EnterCredentialsTabs(private val state: EnterCredentialsViewModel.UiState, private val callbacks: AuthenticationCallbacks) : Function2<f_2, Int, Unit> {
    override fun invoke(composer: f_2, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(1272872729, changed, -1, "com.welnemex.android.ui.authentication.destinations.EnterCredentialsScreen.<anonymous>.<anonymous> (EnterCredentialsScreen.kt:71)")
            }
            // Comparing the ordinal with the loop index works because values() lists entries in
            // ordinal order; for example, if credentialsTab has ordinal 1, only the second call
            // gets true.
            CredentialsTabType.values().forEachIndexed { i, tab ->
                TabKt.a(
                    state.credentialsTab.ordinal == i,
                    SelectTabAction(callbacks, tab),
                    null,
                    false,
                    b_2.b(
                        composer,
                        1598611171,
                        true,
                        TabLabelContent(type = tab)
                    ),
                    null,
                    null,
                    0L,
                    0L,
                    composer,
                    24576,
                    492
                )
            }
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }
}
