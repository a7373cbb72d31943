/*
 * Starts a support chat by passing the host activity to SupportChatUtils.startSupportChat; nothing
 * is returned to the caller.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.util.SupportChatUtils

data class StartSupportChatNavigationMessage(
        val supportChatUtils: SupportChatUtils
) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        supportChatUtils.startSupportChat(activity)
    }
}
