/*
 * Shows a survey card notification for the signed-in user, using a push bundle and an alert type
 * passed in by the caller. handle first rejects bundles missing uid, data_uid, message or cardId.
 * It then continues on a background coroutine in the external scope. There it drops pushes for any
 * user other than the session user, derives the notification id, stores alertType in the bundle
 * and posts a show_card notification on the CONDITION_QUESTIONS channel.
 */
package com.welnemex.android.push

import android.app.Application
import android.os.Bundle
import com.welnemex.android.push.NotificationHelper.NotificationChannel
import com.welnemex.android.push.NotificationHelper.NotificationId
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.util.AppPreferenceStorage
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger as Logger2

class SurveyPushMessage(
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val externalScope: CoroutineScope,
    private val preferenceUtils: AppPreferenceStorage,
    private val notificationHelper: NotificationHelper
) {
    /**
     * Bundle contains the following elements:
     *
     *  * "cardId": String
     *  * "uid": String
     *  * "data_uid": String
     *  * "title": String
     *  * "message": String
     */
    fun handle(bundle: Bundle, alertType: String) {
        // The required fields are checked one at a time, and the first missing one logs its own
        // message and returns before any coroutine is launched.
        val uid = bundle.getString("uid")
        if (uid == null) {
            Logger2.error("Survey push message uid cannot be empty")
            return
        }
        val surveyUserId = bundle.getString("data_uid")
        if (surveyUserId == null) {
            Logger2.error("Survey push message dataUserId cannot be empty")
            return
        }

        // title is the only optional field and can reach notifyWithTitle as null.
        val title = bundle.getString("title")
        val message = bundle.getString("message")
        if (message == null) {
            Logger2.error("Survey push message message cannot be empty")
            return
        }

        val cardId = bundle.getString("cardId")
        if (cardId == null) {
            Logger2.error("Survey push message cardId cannot be empty")
            return
        }

        externalScope.launch(CoroutineName("handleSurveyPushMessage") + dispatchers.background()) {
            val sessionUserId = preferenceUtils.sessionUserId
            if (uid != sessionUserId) {
                // If we have received a push message for another user, ignore it.
                Logger2.error(
                    IllegalArgumentException(
                        "Push message user ID $uid does not match authenticated user ID $sessionUserId"
                    )
                )
                return@launch
            }

            // "act" and "cat", in any letter case, share one fixed survey id. Every other type
            // uses the hash of the message text, so pushes with identical text get the same id and
            // different texts get their own.
            val notificationId =
                when {
                    alertType.equals("act", ignoreCase = true) || alertType.equals("cat", ignoreCase = true) ->
                        NotificationId.SURVEY_NOTIFICATION.id
                    else -> message.hashCode()
                }

            // This has to be written before the bundle is handed to createPendingIntent, so that
            // the show_card intent carries the alert type alongside cardId.
            bundle.putString("alertType", alertType)
            val pendingIntent = NotificationHandlerActivity.createPendingIntent(
                application.applicationContext,
                "com.welnemex.action.show_card",
                bundle
            )

            notificationHelper.notifyWithTitle(
                NotificationChannel.CONDITION_QUESTIONS,
                notificationId,
                title,
                message,
                pendingIntent
            )
        }
    }
}
