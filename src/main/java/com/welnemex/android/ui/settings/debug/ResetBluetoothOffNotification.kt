/*
 * Calls the companion's onClearLocationPermissionCacheClicked, passing its receiver cast to
 * DebugSettingsActivity.
 */
package com.welnemex.android.ui.settings.debug


internal data class ResetBluetoothOffNotification(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onClearLocationPermissionCacheClicked(receiver as
        DebugSettingsActivity)
  }
}
