/*
 * Forwards each invocation to onBrazeConfigClicked with the receiver cast to
 * DebugSettingsActivity.
 */
package com.welnemex.android.ui.settings.debug


internal data class ShowBrazeConfig(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onBrazeConfigClicked(receiver as DebugSettingsActivity)
  }
}
