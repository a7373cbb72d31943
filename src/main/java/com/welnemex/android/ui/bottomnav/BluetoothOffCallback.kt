/*
 * Handles the two buttons of the Bluetooth-off dialog; each click logs its own analytics
 * notification event.
 */
package com.welnemex.android.ui.bottomnav

import app.dialog.BluetoothOffNavigator

class BluetoothOffCallback(private val viewModel: HomeViewModel) : BluetoothOffNavigator.Listener {
  override fun onPositiveClicked() {
    viewModel.analyticsHelper.trackNotificationEvent(
          "notification",
          "notification_disable_bluetooth_off_popup_yes_click"
        )
    // Only the positive click also switches off the Bluetooth-off notification preference, so the
    // dialog's choice persists.
    viewModel.preferenceUtils.setBluetoothOffNotificationEnabled(false)
  }

  override fun onNegativeClicked() {
    viewModel.analyticsHelper.trackNotificationEvent(
          "notification",
          "notification_disable_bluetooth_off_popup_no_click"
        )
  }
}
