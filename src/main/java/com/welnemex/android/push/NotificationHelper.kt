/*
 * Registers the app's Android notification channels and posts notifications to them through the
 * injected NotificationManager. The nested NotificationChannel enum gives the string id each
 * channel is registered under, and builders must name that same id. NotificationId gives stable
 * integer ids, so posting again with the same id replaces the notification already on screen
 * instead of adding another. On Android 8 and later a notification belongs to a channel, so
 * createNotificationChannels has to run before anything is posted. showNotification and
 * notifyWithTitle both build an expandable notification that is removed when tapped; they differ
 * only in actions and title handling.
 */
package com.welnemex.android.push

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.asthmapolis.mobile.R
import com.welnemex.android.util.AppPreferenceStorage

class NotificationHelper(
    application: Application,
    private val preferenceUtils: AppPreferenceStorage,
    private val notificationManager: NotificationManager
) {
    /**
     * Used for every string, colour and builder in this class, so lookups do not depend on the
     * lifetime of any single screen.
     */
    private val applicationContext: Context = application.applicationContext

    /**
     * Removes a posted notification by the id it was posted with; for example
     * NotificationId.RESCUE_USAGE_NOTIFICATION.id is 4.
     */
    fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Does nothing below Android 8, where channels do not exist. Each channel gets its enum id and
     * a localized display name. The high-importance channels (missed dose, rescue medication, bad
     * gain) can pop up on screen, while background syncing uses minimum importance. Calling this
     * again with the same ids refreshes the names, but the system keeps the importance and alert
     * settings already stored for those ids.
     */
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val conditionQuestionsChannel = android.app.NotificationChannel(
                NotificationChannel.CONDITION_QUESTIONS.channelId,
                applicationContext.getString(R.string.notificationSettingsActInviteTitle),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(conditionQuestionsChannel)

            val missedDoseChannel = android.app.NotificationChannel(
                NotificationChannel.MISSED_DOSE.channelId,
                applicationContext.getString(R.string.notificationSettingsMissedDoseTitle),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Lights, colour and vibration have to be set before createNotificationChannel,
            // because the system keeps the values stored at first registration.
            missedDoseChannel.enableLights(true)
            missedDoseChannel.lightColor = ContextCompat.getColor(applicationContext, R.color.propellerPrimaryDarkBlue)
            missedDoseChannel.enableVibration(true)
            notificationManager.createNotificationChannel(missedDoseChannel)

            val sensorConnectionChannel = android.app.NotificationChannel(
                NotificationChannel.SENSOR_CONNECTION_PROBLEM.channelId,
                applicationContext.getString(R.string.notificationSettingsSensorConnectionStatusTitle),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(sensorConnectionChannel)

            val rescueMedicationChannel = android.app.NotificationChannel(
                NotificationChannel.RESCUE_MEDICATION.channelId,
                applicationContext.getString(R.string.notificationSettingsRescueUsageTitle),
                NotificationManager.IMPORTANCE_HIGH
            )
            rescueMedicationChannel.enableLights(true)
            rescueMedicationChannel.lightColor = ContextCompat.getColor(applicationContext, R.color.propellerPrimaryDarkBlue)
            rescueMedicationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(rescueMedicationChannel)

            val environmentalUpdatesChannel = android.app.NotificationChannel(
                NotificationChannel.ENVIRONMENTAL_UPDATES.channelId,
                applicationContext.getString(R.string.notificationSettingsEnvironmentalUpdatesTitle),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(environmentalUpdatesChannel)

            val backgroundSyncingChannel = android.app.NotificationChannel(
                NotificationChannel.BACKGROUND_SYNCING.channelId,
                applicationContext.getString(R.string.notificationSettingsBackgroundSyncingTitle),
                NotificationManager.IMPORTANCE_MIN
            )
            // Switched off explicitly so the minimum-importance sync channel neither blinks nor
            // vibrates.
            backgroundSyncingChannel.enableVibration(false)
            backgroundSyncingChannel.enableLights(false)
            notificationManager.createNotificationChannel(backgroundSyncingChannel)

            val otherChannel = android.app.NotificationChannel(
                NotificationChannel.OTHER.channelId,
                applicationContext.getString(R.string.notificationSettingsOtherTitle),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(otherChannel)

            val badGainChannel = android.app.NotificationChannel(
                NotificationChannel.BAD_GAIN_ISSUE.channelId,
                applicationContext.getString(R.string.badSensorNotificationTitle),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(badGainChannel)
        }
    }

    /**
     * Uses message both as the collapsed text and as the BigTextStyle body, so long text can be
     * read in full when the notification is expanded. Actions are added as buttons in argument
     * order. With a null contentIntent, tapping opens nothing.
     */
    fun showNotification(
        notificationChannel: NotificationChannel,
        notificationId: Int,
        title: String,
        message: String,
        contentIntent: PendingIntent?,
        vararg actions: NotificationCompat.Action
    ) {
        val builder = NotificationCompat.Builder(applicationContext, notificationChannel.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)
            .setAutoCancel(true)
        for (action in actions) {
            builder.addAction(action)
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Shows a notification, falling back to the app name when no title is given.
     */
    fun notifyWithTitle(
        notificationChannel: NotificationChannel,
        notificationId: Int,
        title: String?,
        message: String,
        intent: PendingIntent?
    ) {
        // Only a null title falls back to the app name; an empty title is kept as given. Unlike
        // showNotification, this method adds no action buttons.
        val notificationTitle = title ?: applicationContext.getString(R.string.appName)
        val builder = NotificationCompat.Builder(applicationContext, notificationChannel.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationTitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)
            .setAutoCancel(true)
        if (intent != null) {
            builder.setContentIntent(intent)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * The system stores each channel under its channelId. Changing a string here registers a new
     * channel, and the user's settings for the old id do not carry over.
     */
    enum class NotificationChannel(val channelId: String) {
        CONDITION_QUESTIONS("condition_questions"),
        MISSED_DOSE("missed_dose"),
        SENSOR_CONNECTION_PROBLEM("sensor_connection_problem"),
        RESCUE_MEDICATION("rescue_medication"),
        ENVIRONMENTAL_UPDATES("environmental_updates"),
        BACKGROUND_SYNCING("background_syncing"),
        OTHER("other_notifications"),
        DEVICE_STATUS("device_status"),
        DEVICE_ALERTS("device_alerts"),
        BAD_GAIN_ISSUE("bad_gain");
    }

    /**
     * Ids follow declaration order, so COMMON_NOTIFICATION is 1 and BAD_GAIN_NOTIFICATION is 10.
     * Inserting or reordering entries shifts every later id.
     */
    enum class NotificationId {
        COMMON_NOTIFICATION,
        SURVEY_NOTIFICATION,
        DEVICE_SECURITY_NOTIFICATION,
        RESCUE_USAGE_NOTIFICATION,
        BLUETOOTH_OFF_NOTIFICATION,
        DATA_SYNC_NOTIFICATION,
        EVENT_DB_SYNC_NOTIFICATION,
        DEVICE_STATUS,
        POC_DISCONNECTION_ALERT,
        BAD_GAIN_NOTIFICATION;

        // Ids start at 1
        val id: Int = ordinal + 1
    }

    companion object
}
