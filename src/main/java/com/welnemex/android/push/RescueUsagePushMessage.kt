/*
 * Reads a rescue-usage push on the calling thread and rewrites its event_id into an EventId. Then,
 * on an IO coroutine, it acts only when the push's uid matches the stored session user. The same
 * changed bundle feeds both outcomes: the local broadcast to the open home screen, or the
 * NotificationHandlerActivity intent behind a notification. A push for a different user is only
 * logged at debug level.
 */
package com.welnemex.android.push

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.EventId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notifications.PushHandler
import timber.log.Timber

/**
 * Handles rescue usage push messages: broadcasts them locally while the app is in the
 * foreground and shows them as notifications otherwise.
 */
class RescueUsagePushMessage(
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val externalScope: CoroutineScope,
    private val preferenceUtils: AppPreferenceStorage,
    private val notificationHelper: NotificationHelper
) : PushHandler {

    override fun handle(bundle: Bundle) {
        val userId = bundle.getString("uid", "")
        val message = bundle.getString("message", "")
        val title = bundle.getString("title")
        var eventId = bundle.getString("event_id")
        // Event ids may arrive prefixed; keep the part after the first "-"
        if (eventId != null && eventId.contains("-")) {
            eventId = eventId.split("-").toTypedArray()[1]
        }
        if (eventId != null) {
            // The string under event_id is replaced by an EventId, so anything reading this bundle
            // gets a Serializable for that key. When the push has no event_id, the key stays
            // absent.
            bundle.putSerializable("event_id", EventId(eventId))
        }
        externalScope.launch(CoroutineName("handleRescueUsagePushMessage") + dispatchers.io) {
            val sessionUserId = preferenceUtils.sessionUserId
            if (userId == sessionUserId) {
                if (PropellerApplication.isHomeActivityResumed()) {
                    val intent = Intent("com.welnemex.mobile.action.RESCUE_USAGE")
                    intent.putExtras(bundle)
                    LocalBroadcastManager.getInstance(application.applicationContext).sendBroadcast(intent)
                } else {
                    val intent = NotificationHandlerActivity.createPendingIntent(
                        application.applicationContext,
                        "com.welnemex.action.rescue_usage_push",
                        bundle
                    )
                    // title may be null here, in which case it becomes the app name. The fixed
                    // RESCUE_USAGE_NOTIFICATION id (4) means a newer rescue push replaces the one
                    // already shown.
                    notificationHelper.notifyWithTitle(
                        NotificationHelper.NotificationChannel.RESCUE_MEDICATION,
                        NotificationHelper.NotificationId.RESCUE_USAGE_NOTIFICATION.id,
                        title,
                        message,
                        intent
                    )
                }
            } else {
                Timber.d(
                    IllegalArgumentException(
                        "Push message user ID $userId does not match authenticated user ID $sessionUserId"
                    )
                )
            }
        }
    }
}
