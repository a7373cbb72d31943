package com.welnemex.android.push

import android.app.Application
import androidx.core.app.NotificationCompat
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.plan.Whitelist
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * This class is responsible for the logic and mechanics of deciding whether or not to show the Bluetooth off
 * notification, and for posting and cancelling it.
 *
 * The time the notification was last shown is stored in the preferences, in order to enforce a minimum 7 day
 * period between notifications.
 */
class BluetoothOffNotification(
    private val application: Application,
    private val preferenceUtils: AppPreferenceStorage,
    private val userRepository: UserRepository,
    private val whitelist: Whitelist,
    private val notificationHelper: NotificationHelper,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * This method sends a bluetooth off notification as long as the enabling criteria are met.
     * Criteria include an active whitelist, the notification being enabled, at least one patient in the db and this
     * method not having been run in the last 7 days.
     */
    suspend fun onBluetoothDisabled(currentTimeMillis: Long) {
        // Any existing notification is cancelled before canShow runs, so it is removed even when
        // no new one is posted.
        withContext(dispatchers.io()) {
            // If there is already a bluetooth off notification, remove it.
            notificationHelper.cancelNotification(NotificationHelper.NotificationId.BLUETOOTH_OFF_NOTIFICATION.id)

            // If we need to, we can show the notification again.
            if (canShow(currentTimeMillis)) {
                val message = createPostMessage()
                postNotification(message)
                // The time is stored only after posting succeeds, so a failed post does not start
                // a new 7-day wait.
                preferenceUtils.setBluetoothOffNotificationLastSeen(currentTimeMillis)
            }
        }
    }

    /**
     * This public method just allows the notification to be cancelled, if it is, for some reason, still present.
     */
    fun cancelNotification() {
        notificationHelper.cancelNotification(NotificationHelper.NotificationId.BLUETOOTH_OFF_NOTIFICATION.id)
    }

    /**
     * Every check must pass. The first failing one returns false.
     */
    private suspend fun canShow(currentTimeMillis: Long): Boolean {
        // If the whitelist is disabled, do nothing.
        if (whitelist.isEmpty()) {
            return false
        }
        // If bluetooth off notification is disabled, do nothing.
        if (!preferenceUtils.isBluetoothOffNotificationEnabled()) {
            return false
        }
        // If there are no active patient accounts on the phone, do nothing
        if (!userRepository.getPatientUsers().any { user -> user.isPatient }) {
            return false
        }
        // If it has been less than 7 days since the last triggering of this method, then do nothing.
        val sevenDaysInMillis = 1000 * 60 * 60 * 24 * 7
        // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which still fits in an Int. If the clock is
        // earlier than the stored time, the difference is negative and nothing is shown.
        return currentTimeMillis - preferenceUtils.getBluetoothOffNotificationLastSeen() >= sevenDaysInMillis
    }

    private suspend fun createPostMessage(): String {
        // If there is no user currently signed in, we'll just return a patient with asthma message rather than
        // throwing an exception.
        val sessionUserIdValue = preferenceUtils.sessionUserId ?: return application.getString(R.string.bluetoothOffNotificationMessagePatientAsthma)

        val sessionUserId = UserId(sessionUserIdValue)
        val sessionUser = userRepository.getBluetoothOffNotificationUser(sessionUserId)
        val selectedUser = userRepository.getBluetoothOffNotificationUser(UserId(preferenceUtils.selectedPatientId.orEmpty()))
        // If either the session user or the selected patient cannot be found, the asthma patient
        // message is used.
        if (sessionUser == null || selectedUser == null) {
            return application.getString(R.string.bluetoothOffNotificationMessagePatientAsthma)
        }

        // If the session user is also the active user, then the user is a patient and we don't need their givenName.
        val isPatient = sessionUser.userId == selectedUser.userId
        // Else the user is a caregiver, and we need to know who they are caring for in order to display that patient's First Name.
        return when {
            // The disease is read from the selected patient. The caregiver messages insert the
            // selected user's givenName.
            isPatient && sessionUser.diseases.contains(Disease.COPD) -> application.getString(R.string.bluetoothOffNotificationMessagePatientCopd)
            isPatient && !sessionUser.diseases.contains(Disease.COPD) -> application.getString(R.string.bluetoothOffNotificationMessagePatientAsthma)
            selectedUser.diseases.contains(Disease.COPD) -> application.getString(R.string.bluetoothOffNotificationMessageCaregiverCopd, selectedUser.givenName)
            else -> application.getString(R.string.bluetoothOffNotificationMessageCaregiverAsthma, selectedUser.givenName)
        }
    }

    private suspend fun postNotification(message: String) {
        val enableBluetoothAction = NotificationCompat.Action(
            R.drawable.ic_bluetooth_white_36dp,
            application.getString(R.string.bluetoothOffNotificationEnableButton),
            NotificationHandlerActivity.createPendingIntent(
                application,
                "com.welnemex.action.enable_bluetooth",
                null,
            ),
        )

        val disableNotificationAction = NotificationCompat.Action(
            R.drawable.ic_block_white_36dp,
            application.getString(R.string.bluetoothOffNotificationDisableButton),
            NotificationHandlerActivity.createPendingIntent(
                application,
                "com.welnemex.action.disable_bluetooth_off_notification",
                null
            ),
        )

        // Tapping the notification body sends the launch action. The two buttons send their own
        // action strings to NotificationHandlerActivity.
        val launchFromBluetoothPendingIntent = NotificationHandlerActivity.createPendingIntent(
            application,
            "com.welnemex.action.launch_from_bluetooth",
            null,
        )

        // There may be multiple patient accounts, but the notification only supports the first one.
        val patientUsers = userRepository.getPatientUsers()
        // Only the first patient is compared with the session user id. An empty list gives the
        // patient title.
        val isCaregiver = patientUsers.isNotEmpty() &&
            patientUsers.first().userId.value != preferenceUtils.sessionUserId

        val title = if(!isCaregiver) {
            application.getString(R.string.bluetoothOffNotificationTitlePatient)
        } else {
            application.getString(R.string.bluetoothOffNotificationTitleCaregiver)
        }

        // The fixed BLUETOOTH_OFF_NOTIFICATION id lets onBluetoothDisabled and cancelNotification
        // remove this notification.
        notificationHelper.showNotification(
            NotificationHelper.NotificationChannel.SENSOR_CONNECTION_PROBLEM,
            NotificationHelper.NotificationId.BLUETOOTH_OFF_NOTIFICATION.id,
            title,
            message,
            launchFromBluetoothPendingIntent,
            enableBluetoothAction,
            disableNotificationAction
        )
    }
}
