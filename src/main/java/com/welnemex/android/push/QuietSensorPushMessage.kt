/*
 * Turns a quiet-sensor push into a sensor-connection notification for the signed-in user. On the
 * calling thread, handle schedules a data sync and reads the Bluetooth state and the push fields.
 * Then, on an IO coroutine, it compares the push's uid with the stored session user and drops the
 * push with a debug log when they differ. buildAndShowNotification picks one of two layouts
 * depending on whether Bluetooth was off. It adds a QuietSensorInfo to the push bundle itself and
 * hands that bundle to NotificationHandlerActivity as the tap intent.
 */
package com.welnemex.android.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import app.bluetooth.BluetoothController
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.workers.DataSyncWorker
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import notifications.PushHandler
import timber.log.Timber

/**
 * Push message indicating that a sensor has gone quiet.
 * This will show a notification so the user can perform a connection.
 */
class QuietSensorPushMessage(
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val externalScope: CoroutineScope,
    private val bluetoothUtils: BluetoothController,
    private val preferenceUtils: AppPreferenceStorage
) : PushHandler {

    /**
     * When Bluetooth is off, the push's own title and message are ignored in favour of fixed
     * resource texts and one fixed id, so repeated pushes replace a single notification. Otherwise
     * the id is the hash of the message, so pushes with identical text replace each other and
     * pushes with different text stack.
     */
    private fun buildAndShowNotification(
        bundle: Bundle,
        userId: String,
        dataUserId: String,
        titleText: String,
        bluetoothDisabled: Boolean
    ) {
        val bigText = application.applicationContext.getString(R.string.bluetoothPushNotificationBigText)
        val contentText = application.applicationContext.getString(R.string.bluetoothPushNotificationContentText)
        val notificationId: Int
        val builder: NotificationCompat.Builder
        if (bluetoothDisabled) {
            notificationId = BLUETOOTH_OFF_NOTIFICATION_ID
            // Both the dismiss action and the enable action carry the fixed id, so the handling
            // activity receives it whichever button is pressed.
            val actionExtras = Bundle()
            actionExtras.putInt("notificationId", BLUETOOTH_OFF_NOTIFICATION_ID)
            val dismissIntent = NotificationHandlerActivity.createPendingIntent(
                application.applicationContext,
                "com.welnemex.action.dismiss_bluetooth",
                actionExtras
            )
            val enableIntent = NotificationHandlerActivity.createPendingIntent(
                application.applicationContext,
                "com.welnemex.action.enable_bluetooth",
                actionExtras
            )
            builder = NotificationCompat.Builder(
                application.applicationContext,
                NotificationHelper.NotificationChannel.SENSOR_CONNECTION_PROBLEM.channelId
            )
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(application.applicationContext.getString(R.string.bluetoothPushNotificationTitle))
                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                .addAction(
                    R.drawable.ic_close_white_36dp,
                    application.applicationContext.getString(R.string.dismiss),
                    dismissIntent
                )
                .addAction(
                    R.drawable.ic_bluetooth_white_36dp,
                    application.applicationContext.getString(R.string.enable),
                    enableIntent
                )
                .setContentText(contentText)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
        } else {
            val message = bundle.getString("message", "")
            builder = NotificationCompat.Builder(
                application.applicationContext,
                NotificationHelper.NotificationChannel.SENSOR_CONNECTION_PROBLEM.channelId
            )
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(titleText)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
            notificationId = message.hashCode()
        }
        // This is the same bundle handle received, and it is changed in place. The pending intent
        // below therefore carries every original push field plus this info and the Bluetooth flag.
        val info = QuietSensorInfo(notificationId, userId, dataUserId)
        bundle.putParcelable("quietSensorInfo", info)
        // Read again here, when the notification is built, instead of reusing the
        // bluetoothDisabled value chosen in handle.
        bundle.putBoolean("bluetooth_enabled", bluetoothUtils.isBluetoothEnabled())
        bundle.putParcelable("quietSensorInfo", info)
        builder.setContentIntent(
            NotificationHandlerActivity.createPendingIntent(
                application.applicationContext,
                "com.welnemex.action.quiet_sensor_push",
                bundle
            )
        )
        val notificationManager =
            application.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())
    }

    override fun handle(bundle: Bundle) {
        // Scheduled before the user check below, so the sync runs even when the push belongs to
        // another user.
        DataSyncWorker.schedule(false, true, false)
        // Captured before the coroutine starts, so the layout reflects the Bluetooth state at the
        // moment the push arrived.
        val bluetoothDisabled = !bluetoothUtils.isBluetoothEnabled()
        val userId = bundle.getString("uid", "")
        val dataUserId = bundle.getString("data_uid", "")
        // The app name is used only when the title key is absent or null; getString with a default
        // does not replace an empty string.
        val titleText = bundle.getString("title", application.applicationContext.getString(R.string.appName))
        externalScope.launch(CoroutineName("handleQuietSensorPushMessage") + dispatchers.io) {
            val sessionUserId = preferenceUtils.sessionUserId
            if (userId == sessionUserId) {
                buildAndShowNotification(bundle, userId, dataUserId, titleText, bluetoothDisabled)
            } else {
                Timber.d(
                    IllegalArgumentException(
                        "Push message user ID $userId does not match authenticated user ID $sessionUserId"
                    )
                )
            }
        }
    }

    /**
     * Parcelize generates the Parcelable code, which lets the class travel inside the bundle and
     * through the pending intent. Only dataUserId is readable from outside.
     */
    @Parcelize
    data class QuietSensorInfo(
        private val notificationId: Int,
        private val userId: String?,
        val dataUserId: String?
    ) : Parcelable

    companion object {
        private const val BLUETOOTH_OFF_NOTIFICATION_ID = 2035556491
    }
}
