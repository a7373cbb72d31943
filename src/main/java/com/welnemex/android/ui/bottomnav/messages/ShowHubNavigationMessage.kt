/*
 * Opens the hub screen through HubActivity.start, with no arguments and no result.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.hub.HubActivity

object ShowHubNavigationMessage : NavigationMessage.SimpleNavigationMessage() {

  override fun navigate(activity: Activity) {
    HubActivity.start(activity)
  }
}
