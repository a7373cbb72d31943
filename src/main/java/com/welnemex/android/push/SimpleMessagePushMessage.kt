/*
 * Turns a simple-message push bundle into a notification for the signed-in user. handle checks the
 * message text on the calling thread, then moves to a background coroutine in the external scope.
 * There it drops pushes meant for another user, picks the tap action for
 * NotificationHandlerActivity and posts on the OTHER channel. notificationIdFor derives the
 * notification id from the bundle's alertType.
 */
package com.welnemex.android.push

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.asthmapolis.mobile.R
import com.welnemex.android.push.NotificationHelper.NotificationChannel
import com.welnemex.android.push.NotificationHelper.NotificationId
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.util.AppPreferenceStorage
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import notifications.PushHandler

class SimpleMessagePushMessage(
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val externalScope: CoroutineScope,
    private val preferenceUtils: AppPreferenceStorage,
    private val notificationHelper: NotificationHelper
) : PushHandler {

    /**
     * Bundle contains the following elements:
     * <ul>
     * <li>"uid": User id that the message is for</li>
     * <li>"data_uid": User id used for the notification id</li>
     * <li>"message": Simple message text</li>
     * <li>"title": Simple message title</li>
     * <li>"cardId": Optional card to show</li>
     * <li>"deepLink": Optional deep link</li>
     * </ul>
     */
    override fun handle(bundle: Bundle) {
        // Because a default is given, getString returns non-null text here, so uid, dataUid and
        // message are never null; a missing title falls back to the app name.
        val uid = bundle.getString("uid", "")
        val dataUid = bundle.getString("data_uid", "")
        val message = bundle.getString("message", "")
        val title = bundle.getString("title", application.applicationContext.getString(R.string.appName))
        val cardId = bundle.getString("cardId")
        val deepLink = bundle.getString("deepLink")

        // Checked before launching, so a push without text starts no coroutine and shows nothing.
        if (message.isEmpty()) {
            Logger2.error("Required field message not found.")
            return
        }

        externalScope.launch(CoroutineName("handleSimpleMessagePushMessage") + dispatchers.background()) {
            val sessionUserId = preferenceUtils.sessionUserId
            // The session user is read on the background dispatcher when the coroutine runs, which
            // can be later than when the push arrived.
            if (uid != sessionUserId) {
                // If we have received a push message for another user, ignore it.
                Logger2.error(
                    IllegalArgumentException(
                        "Push message user ID $uid does not match authenticated user ID $sessionUserId"
                    )
                )
                return@launch
            }

            // A deep link takes priority over a card. isEmpty treats null and empty text alike,
            // but cardId only has to be present, so an empty cardId still selects show_card.
            val pendingIntent = if (!TextUtils.isEmpty(deepLink)) {
                NotificationHandlerActivity.createPendingIntent(
                    application.applicationContext,
                    "com.welnemex.action.deep_link", bundle
                )
            } else if (cardId != null) {
                NotificationHandlerActivity.createPendingIntent(
                    application.applicationContext,
                    "com.welnemex.action.show_card",
                    bundle
                )
            } else {
                NotificationHandlerActivity.createPendingIntent(
                    application.applicationContext,
                    "com.welnemex.action.simple_message_push",
                    bundle
                )
            }

            // The whole bundle went into the pending intent, and the id is built from alertType
            // and dataUid, not from uid.
            notificationHelper.showNotification(
                NotificationChannel.OTHER,
                notificationIdFor(bundle, dataUid),
                title,
                message,
                pendingIntent
            )
        }
    }

    /**
     * With no alertType, or an empty one, every message gets COMMON_NOTIFICATION. For "misseddose"
     * with userId "42" the id is the hash of "misseddose42", so each user gets a separate id. Any
     * other type, such as "refill", hashes the type alone, so all users share one id per type.
     */
    private fun notificationIdFor(bundle: Bundle, userId: String): Int {
        var id: Int = NotificationId.COMMON_NOTIFICATION.id
        if (bundle.containsKey("alertType")) {
            val alarmType = bundle.getString("alertType")
            if (!alarmType.isNullOrEmpty()) {
                id = if ("misseddose" == alarmType) {
                    (alarmType + userId).hashCode()
                } else {
                    alarmType.hashCode()
                }
            }
        }
        return id
    }
}
