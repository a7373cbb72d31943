/*
 * Invokes the companion's onDorvazaTelnoLinClicked for its receiver, which must be a
 * DebugSettingsActivity.
 */
package com.welnemex.android.ui.settings.debug


internal data class StartDorvazaTelnoLin(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onDorvazaTelnoLinClicked(receiver as DebugSettingsActivity)
  }
}
