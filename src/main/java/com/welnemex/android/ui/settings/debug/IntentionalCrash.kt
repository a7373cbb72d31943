/*
 * Runs onIntentionalCrashClicked on the companion for its receiver, cast to DebugSettingsActivity.
 */
package com.welnemex.android.ui.settings.debug


internal data class IntentionalCrash(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onIntentionalCrashClicked(receiver as DebugSettingsActivity)
  }
}
