package com.welnemex.android.ui.settings.debug


/**
 * A bound no-argument callback on the activity, called through invoke().
 */
internal data class WriteDbToSdCard(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onExportDatabasesClicked(receiver as DebugSettingsActivity)
  }
}
