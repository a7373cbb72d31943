/*
 * Starts a support phone call by handing the host activity to the supplied SupportDialer.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import app.core.SupportDialer

data class StartCallSupportNavigationMessage(
        val supportPhone: SupportDialer
) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        supportPhone.dialSupport(activity)
    }
}
