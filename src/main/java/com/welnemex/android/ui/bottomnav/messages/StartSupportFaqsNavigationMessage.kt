/*
 * Opens the support FAQs by passing the host activity to SupportChatUtils.openFaqs; no result
 * comes back.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.util.SupportChatUtils

data class StartSupportFaqsNavigationMessage(
        val supportChatUtils: SupportChatUtils
) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        supportChatUtils.openFaqs(activity)
    }
}
