/*
 * Calls finish() on the bound DebugSettingsActivity; DebugSettingsContent passes one to
 * debugSettingsScreen.
 */
package com.welnemex.android.ui.settings.debug


internal data class FinishActivity(private val receiver: Any) : () -> Unit {
  override fun invoke() = (receiver as DebugSettingsActivity).finish()
}
