/*
 * Forwards to onClearUserCredentialsClicked with the bound activity; data-class equality follows
 * that receiver.
 */
package com.welnemex.android.ui.settings.debug


internal data class ClearSavedUserCredentials(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearUserCredentialsClicked(receiver as DebugSettingsActivity)
  }
}
