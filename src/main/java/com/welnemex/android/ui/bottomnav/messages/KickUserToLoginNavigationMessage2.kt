/*
 * Sends the user to the login screen by handing the work to the host activity.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.LoginRedirectable

object KickUserToLoginNavigationMessage2 : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        // This unchecked cast throws ClassCastException if the host activity does not implement
        // LoginRedirectable.
        val redirectable = activity as LoginRedirectable
        redirectable.kickUserToLoginScreen()
    }
}
