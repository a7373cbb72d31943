/*
 * Triggers the companion's onScheduleSyncClicked for the bound activity each time it is invoked.
 */
package com.welnemex.android.ui.settings.debug


internal data class ScheduleDataSyncWorker(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onScheduleSyncClicked(receiver as DebugSettingsActivity)
  }
}
