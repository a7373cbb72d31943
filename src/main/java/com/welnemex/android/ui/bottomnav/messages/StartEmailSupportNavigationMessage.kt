/*
 * Starts a support email through the supplied SupportEmailSender.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import app.core.SupportEmailSender
import com.welnemex.datautil.UserId

data class StartEmailSupportNavigationMessage(
        val supportEmail: SupportEmailSender,
        val authenticatedUserId: UserId? = null
) : NavigationMessage.SimpleNavigationMessage() {
    /**
     * The host activity is not used here; the user id, which is null by default, is the only value
     * passed on.
     */
    override fun navigate(activity: Activity) {
        supportEmail.sendSupportEmail(authenticatedUserId)
    }
}
