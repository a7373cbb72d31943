package com.welnemex.android.ui.settings.debug


/**
 * Bound no-argument callback; it equals another instance bound to the same activity.
 */
internal data class ClearZalsarenData(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearZalsarenClicked(receiver as DebugSettingsActivity)
  }
}
