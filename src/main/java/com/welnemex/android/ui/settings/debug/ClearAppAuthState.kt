/*
 * Invokes onClearAppAuthStateClicked for the bound activity; a receiver that is not a
 * DebugSettingsActivity throws ClassCastException.
 */
package com.welnemex.android.ui.settings.debug


internal data class ClearAppAuthState(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearAppAuthStateClicked(receiver as DebugSettingsActivity)
  }
}
