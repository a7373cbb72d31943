/*
 * Calls onDisableBluetoothScanningClicked on the companion, passing the receiver after casting it
 * to DebugSettingsActivity.
 */
package com.welnemex.android.ui.settings.debug


internal data class SetScanningEnabledFalse(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onDisableBluetoothScanningClicked(receiver as
        DebugSettingsActivity)
  }
}
