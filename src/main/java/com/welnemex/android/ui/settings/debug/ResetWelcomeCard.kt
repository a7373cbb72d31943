/*
 * Calls onResetSyncStateClicked on the companion with the receiver cast to DebugSettingsActivity.
 */
package com.welnemex.android.ui.settings.debug


internal data class ResetWelcomeCard(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onResetSyncStateClicked(receiver as DebugSettingsActivity)
  }
}
