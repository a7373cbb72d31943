/*
 * Opens a URL from an action card. DeepLinkParser builds the intent, with MainActivity passed as a
 * target class and the feature switch value forwarded, and the host then starts that intent.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import app.core.DeepLinkParser
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import logging.Logger as Logger2

class OpenActionEventUriNavigationMessage(
        val authenticatedUserId: UserId,
        val url: String,
        val cardId: CardId,
        val nvsAtecturaFeatureSwitchEnabled: Boolean
) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        val openIntent: Intent = DeepLinkParser.buildIntent(
                activity, authenticatedUserId, url, cardId, MainActivity::class.java, nvsAtecturaFeatureSwitchEnabled)
        // If no installed activity can handle the intent, startActivity throws
        // ActivityNotFoundException. The intent is logged, and the navigation is dropped instead
        // of crashing the host.
        try {
            activity.startActivity(openIntent)
        } catch (e: ActivityNotFoundException) {
            Logger2.log("Could not resolve activity for intent: %s", openIntent)
        }
    }
}
