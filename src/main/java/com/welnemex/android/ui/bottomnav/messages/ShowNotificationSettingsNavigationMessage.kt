/*
 * Opens notification settings for the given authenticatedUserId.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.settings.notifications.NotificationSettingsActivity
import com.welnemex.datautil.UserId

data class ShowNotificationSettingsNavigationMessage(
    private val authenticatedUserId: UserId
) : NavigationMessage.SimpleNavigationMessage() {
  /**
   * The activity serves only as the starting context, and no result comes back.
   */
  override fun navigate(activity: Activity) {
    NotificationSettingsActivity.start(activity, authenticatedUserId)
  }
}
