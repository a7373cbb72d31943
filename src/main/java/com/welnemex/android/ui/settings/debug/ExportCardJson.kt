/*
 * Passes its receiver, cast to DebugSettingsActivity, to the companion's onExportCardJsonClicked.
 */
package com.welnemex.android.ui.settings.debug


internal data class ExportCardJson(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onExportCardJsonClicked(receiver as DebugSettingsActivity)
  }
}
