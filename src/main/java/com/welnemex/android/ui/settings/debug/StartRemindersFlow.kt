/*
 * Calls onDorvazaRemindersFlowClicked on the companion with the bound activity; equality follows
 * that receiver.
 */
package com.welnemex.android.ui.settings.debug


internal data class StartRemindersFlow(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onDorvazaRemindersFlowClicked(receiver as DebugSettingsActivity)
  }
}
