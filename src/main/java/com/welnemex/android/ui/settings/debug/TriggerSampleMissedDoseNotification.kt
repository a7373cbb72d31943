/*
 * Calls onSampleMissedDoseNotificationClicked on the companion for the bound activity; a wrong
 * receiver type throws ClassCastException.
 */
package com.welnemex.android.ui.settings.debug


internal data class TriggerSampleMissedDoseNotification(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onSampleMissedDoseNotificationClicked(receiver as DebugSettingsActivity)
  }
}
