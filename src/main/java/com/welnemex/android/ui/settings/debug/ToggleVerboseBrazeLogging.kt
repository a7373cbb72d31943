package com.welnemex.android.ui.settings.debug


/**
 * Two instances bound to the same activity are equal.
 */
internal data class ToggleVerboseBrazeLogging(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onVerboseBrazeLoggingClicked(receiver as DebugSettingsActivity)
  }
}
