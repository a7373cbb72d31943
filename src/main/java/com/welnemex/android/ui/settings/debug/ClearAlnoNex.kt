/*
 * Calls the companion's onClearAlnoNexClicked with its receiver, which must be a
 * DebugSettingsActivity.
 */
package com.welnemex.android.ui.settings.debug


internal data class ClearAlnoNex(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearAlnoNexClicked(receiver as DebugSettingsActivity)
  }
}
