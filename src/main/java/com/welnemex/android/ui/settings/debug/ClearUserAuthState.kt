package com.welnemex.android.ui.settings.debug


/**
 * Equality follows the activity it is bound to.
 */
internal data class ClearUserAuthState(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearUserAuthStateClicked(receiver as DebugSettingsActivity)
  }
}
