/*
 * Passes the receiver, cast to DebugSettingsActivity, to the companion's
 * onToggleSensorNotificationsClicked handler.
 */
package com.welnemex.android.ui.settings.debug


internal data class ToggleScreenshotData(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onToggleSensorNotificationsClicked(receiver as
        DebugSettingsActivity)
  }
}
