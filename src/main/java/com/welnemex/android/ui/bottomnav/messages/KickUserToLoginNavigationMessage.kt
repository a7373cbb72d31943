/*
 * Sends the user to the login screen through the host activity.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.LoginRedirectable

object KickUserToLoginNavigationMessage : NavigationMessage.SimpleNavigationMessage() {
  /**
   * Throws ClassCastException unless the activity implements LoginRedirectable.
   */
  override fun navigate(activity: Activity) {
    (activity as LoginRedirectable).kickUserToLoginScreen()
  }
}
