/*
 * Hands the bound DebugSettingsActivity to the companion's onResetLocationPermissionDialogClicked;
 * other receiver types fail the cast.
 */
package com.welnemex.android.ui.settings.debug


internal data class ResetHaveShownLocationPermissionsDialog(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    DebugSettingsActivity.Companion.onResetLocationPermissionDialogClicked(receiver as DebugSettingsActivity)
  }
}
