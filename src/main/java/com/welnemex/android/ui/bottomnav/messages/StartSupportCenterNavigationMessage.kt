/*
 * Opens the help center by passing the host activity to SupportChatUtils.openHelpCenter; no result
 * comes back.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.util.SupportChatUtils

data class StartSupportCenterNavigationMessage(
        val supportChatUtils: SupportChatUtils
) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        supportChatUtils.openHelpCenter(activity)
    }
}
