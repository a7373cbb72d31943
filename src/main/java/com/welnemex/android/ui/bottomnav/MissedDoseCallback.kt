/*
 * Handles the missed-dose dialog. Each button logs its own analytics notification event, and only
 * the positive button also records the missed dose from the info captured at construction.
 */
package com.welnemex.android.ui.bottomnav

import app.dialog.MissedDoseNavigator
import com.welnemex.android.push.MissedDoseInfo

class MissedDoseCallback(private val viewModel: HomeViewModel, private val info: MissedDoseInfo) :
  MissedDoseNavigator.Listener {
  override fun onPositiveClicked() {
    viewModel.analyticsHelper.trackNotificationEvent(
          "notification",
          "notification_missed_dose_taken_popup_click"
        )
    // The negative button records nothing, so a dismissed dose is never added.
    viewModel.addMissedDoseEvent(info)
  }

  override fun onNegativeClicked() {
    viewModel.analyticsHelper.trackNotificationEvent(
          "notification",
          "notification_missed_dose_dismiss_popup_click"
        )
  }
}
