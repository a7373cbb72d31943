package com.welnemex.android.ui

import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.DeepLinkParser
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.push.MissedDoseInfo
import com.welnemex.android.push.MissedDosePushData
import com.welnemex.android.push.NotificationHelper
import com.welnemex.android.push.QuietSensorPushMessage
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.devices.sensor.sync.DraraTorActivity
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor
import com.welnemex.android.ui.lorrobex.LorroBexActivity
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId
import com.welnemex.datautil.device.LaunchReasonType
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import notifications.MissedDoseCache
import notifications.MissedDoseNotifier

/**
 * Every notification tap and notification button lands here (see [createPendingIntent]). The
 * intent action names what was tapped and the extras carry the push bundle. This activity shows
 * nothing: it runs the action, starts the screen the action names (or none, for the buttons that
 * only act), and finishes.
 *
 * Screens are reached through the app's own routing: deep links through [DeepLinkParser], the home
 * tabs and cards through the [HomeActivity] extras, and anything that needs a signed-in user goes
 * through [MainActivity] when no session exists.
 */
class NotificationHandlerActivity : AppCompatActivity() {

    // Injected by NotificationHandlerActivityInjector.
    internal lateinit var quickAddEventInteractor: QuickAddEventInteractor
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var sharingPermission: SharingPermission
    lateinit var notificationManager: NotificationManager
    lateinit var missedDoseReminder: MissedDoseCache
    // The missed-dose notifier the component shares with this screen; the dose actions below only
    // need the cache it fills.
    lateinit var dosePushMessage: MissedDoseNotifier
    lateinit var preferenceHelper: AppPreferenceStorage
    lateinit var bluetoothManager: BluetoothManager
    lateinit var dispatcherProvider: CoroutineDispatchers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PropellerApplication.getInstance().appComponent.inject(this)
        // A screen opened from a notification counts as a remote launch, as for deep links.
        PropellerApplication.setLaunchReason(LaunchReasonType.REMOTE)

        val action = intent.action
        val extras = intent.extras ?: Bundle()
        analyticsHelper.trackNotificationEvent("notification", action?.removePrefix(ACTION_PREFIX))

        // Action buttons do not cancel their notification on their own, so the id the sender put
        // in the extras is cancelled here for every action.
        if (extras.containsKey(EXTRA_NOTIFICATION_ID)) {
            notificationManager.cancel(extras.getInt(EXTRA_NOTIFICATION_ID))
        }

        lifecycleScope.launch(CoroutineName("handleNotificationAction") + dispatcherProvider.main()) {
            try {
                handleAction(action, extras)
            } finally {
                finish()
            }
        }
    }

    private suspend fun handleAction(action: String?, extras: Bundle) {
        when (action) {
            ACTION_DEEP_LINK -> openDeepLink(extras.getString("deepLink"), extras.getString("cardId"))
            ACTION_SHOW_CARD -> startHome {
                putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.HOME.toString())
                putPatient(extras.getString("data_uid"))
                extras.getString("cardId")?.let { putExtra(HomeActivity.EXTRA_CARD_ID, it) }
            }
            ACTION_SIMPLE_MESSAGE -> startHome {
                putPatient(extras.getString("data_uid"))
            }
            ACTION_FORECAST_CHANGED -> startHome {
                putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.HOME.toString())
                putPatient(extras.getString("data_uid"))
                putExtra(HomeActivity.EXTRA_CARD_TYPE, CardType.DAILY_RISK.name)
            }
            ACTION_BAD_GAIN -> startHome {
                // The bad microphone gain card is raised on the home tab by the receiver.
                putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.HOME.toString())
            }
            ACTION_QUIET_SENSOR -> openQuietSensor(extras)
            ACTION_RESCUE_USAGE -> openRescueUsage(extras)
            ACTION_DISMISS_BLUETOOTH -> {
                // Only the cancel above is needed.
            }
            ACTION_ENABLE_BLUETOOTH -> {
                // The Bluetooth-off notification sends no extras, so its fixed id is cancelled
                // here as well.
                cancelBluetoothOffNotification(extras)
                bluetoothManager.adapter?.enable()
            }
            ACTION_DISABLE_BLUETOOTH_OFF_NOTIFICATION -> {
                cancelBluetoothOffNotification(extras)
                preferenceHelper.setBluetoothOffNotificationEnabled(false)
            }
            ACTION_LAUNCH_FROM_BLUETOOTH -> {
                cancelBluetoothOffNotification(extras)
                startHome { }
            }
            ACTION_DEVICE_SECURITY_CHANGED -> {
                // The user has been signed out; MainActivity sends them to sign in.
                MainActivity.start(this)
            }
            ACTION_MISSED_DOSE -> openMissedDose(extras)
            ACTION_MISSED_DOSE_TAKEN -> addMissedDose(extras)
            else -> {
                Logger2.error(IllegalArgumentException("Unknown notification action $action"))
                MainActivity.start(this)
            }
        }
    }

    private fun cancelBluetoothOffNotification(extras: Bundle) {
        if (!extras.containsKey(EXTRA_NOTIFICATION_ID)) {
            notificationManager.cancel(NotificationHelper.NotificationId.BLUETOOTH_OFF_NOTIFICATION.id)
        }
    }

    private val sessionUserId: UserId?
        get() = preferenceHelper.sessionUserId?.takeIf { it.isNotEmpty() }?.let { UserId(it) }

    private fun Intent.putPatient(patientId: String?) {
        if (!patientId.isNullOrEmpty()) putExtra(HomeActivity.EXTRA_USER_ID, patientId)
    }

    /**
     * Opens the home screen with the extras the block adds. Without a session the launch router
     * runs instead, since the home screen needs a signed-in user.
     */
    private fun startHome(block: Intent.() -> Unit) {
        if (sessionUserId == null) {
            MainActivity.start(this)
            return
        }
        val intent = Intent(this, HomeActivity::class.java).apply(block)
        // CLEAR_TOP with SINGLE_TOP hands the extras to a running home screen through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * The link is built into an intent by the same parser the cards use. Without a session the
     * launch router gets the link, and passes it on after sign-in.
     */
    private fun openDeepLink(deepLink: String?, cardId: String?) {
        val authenticatedUserId = sessionUserId
        if (deepLink.isNullOrEmpty() || authenticatedUserId == null) {
            MainActivity.startWithDeepLink(this, deepLink)
            return
        }
        val openIntent = DeepLinkParser.buildIntent(
            this,
            authenticatedUserId,
            deepLink,
            cardId?.let { CardId(it) },
            MainActivity::class.java,
            preferenceHelper.isApiUrlValid()
        )
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(openIntent)
        } catch (e: ActivityNotFoundException) {
            Logger2.log("Could not resolve activity for intent: %s", openIntent)
            MainActivity.start(this)
        }
    }

    /**
     * A quiet sensor is synced again through the sensor sync flow for the user the push was about.
     */
    private fun openQuietSensor(extras: Bundle) {
        val authenticatedUserId = sessionUserId
        @Suppress("DEPRECATION")
        val info = extras.getParcelable<QuietSensorPushMessage.QuietSensorInfo>("quietSensorInfo")
        val patientId = (info?.dataUserId ?: extras.getString("data_uid"))?.takeIf { it.isNotEmpty() }
        if (authenticatedUserId == null || patientId == null) {
            startHome { }
            return
        }
        val intent = Intent(this, DraraTorActivity::class.java)
            .putExtras(DraraTorActivity.createSyncBundle(FlowMode.Resync, UserId(patientId), authenticatedUserId))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * A rescue use opens that event for editing when the user may edit the patient's data;
     * otherwise, or without an event, the timeline tab opens.
     */
    private suspend fun openRescueUsage(extras: Bundle) {
        val authenticatedUserId = sessionUserId
        val patientId = (extras.getString("data_uid") ?: extras.getString("uid"))?.takeIf { it.isNotEmpty() }
        @Suppress("DEPRECATION")
        val eventId = extras.getSerializable("event_id") as? EventId
        if (authenticatedUserId != null && patientId != null && eventId != null &&
            sharingPermission.canEditPatientData(authenticatedUserId, UserId(patientId))
        ) {
            val intent = Intent(this, LorroBexActivity::class.java)
                .putExtras(LorroBexActivity.createArgs(authenticatedUserId, UserId(patientId), LorroBexType.EditEvent(eventId)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            startHome {
                putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.TIMELINE.toString())
                putPatient(patientId)
            }
        }
    }

    /**
     * The missed-dose notification opens the home screen, which asks whether the dose was taken.
     */
    private fun openMissedDose(extras: Bundle) {
        @Suppress("DEPRECATION")
        val info = extras.getSerializable(EXTRA_MISSED_DOSE_INFO) as? MissedDoseInfo
        if (info == null) {
            startHome { }
            return
        }
        missedDoseReminder.remove(info.notificationId)
        startHome {
            putPatient(info.patientId.value)
            putExtra(HomeActivity.EXTRA_MISSED_DOSE_INFO, info)
        }
    }

    /**
     * The "taken" button records the missed dose at the dose time the notification carries,
     * without opening a screen.
     */
    private suspend fun addMissedDose(extras: Bundle) {
        @Suppress("DEPRECATION")
        val info = extras.getSerializable(EXTRA_MISSED_DOSE_INFO) as? MissedDoseInfo ?: return
        missedDoseReminder.remove(info.notificationId)
        val pushData = MissedDosePushData(
            info.authenticatedUserId, info.patientId, info.medicationId, info.doseTimeString, null
        )
        quickAddEventInteractor.addMissedDoseEvent(pushData)
    }

    companion object {
        private const val ACTION_PREFIX = "com.welnemex.action."

        const val ACTION_DEEP_LINK = "com.welnemex.action.deep_link"
        const val ACTION_SHOW_CARD = "com.welnemex.action.show_card"
        const val ACTION_SIMPLE_MESSAGE = "com.welnemex.action.simple_message_push"
        const val ACTION_FORECAST_CHANGED = "com.welnemex.action.forecast_changed_notification"
        const val ACTION_QUIET_SENSOR = "com.welnemex.action.quiet_sensor_push"
        const val ACTION_RESCUE_USAGE = "com.welnemex.action.rescue_usage_push"
        const val ACTION_DISMISS_BLUETOOTH = "com.welnemex.action.dismiss_bluetooth"
        const val ACTION_ENABLE_BLUETOOTH = "com.welnemex.action.enable_bluetooth"
        const val ACTION_DISABLE_BLUETOOTH_OFF_NOTIFICATION = "com.welnemex.action.disable_bluetooth_off_notification"
        const val ACTION_LAUNCH_FROM_BLUETOOTH = "com.welnemex.action.launch_from_bluetooth"
        const val ACTION_BAD_GAIN = "com.welnemex.action.bad_gain_notification"
        const val ACTION_DEVICE_SECURITY_CHANGED = "com.welnemex.action.device_security_changed_notification"
        const val ACTION_MISSED_DOSE = "com.welnemex.action.missed_dose"
        const val ACTION_MISSED_DOSE_TAKEN = "com.welnemex.action.missed_dose_taken"

        /** The id of the notification to cancel when the action runs. */
        const val EXTRA_NOTIFICATION_ID = "notificationId"
        /** The [MissedDoseInfo] of a missed-dose notification. */
        const val EXTRA_MISSED_DOSE_INFO = "missedDoseInfo"

        /**
         * The intent a notification (or one of its buttons) sends here: [action] names what to do,
         * and [extras] (the push bundle, or null) are handed over unchanged.
         */
        @JvmStatic
        fun createIntent(context: Context, action: String, extras: Bundle?): Intent =
            Intent(context, NotificationHandlerActivity::class.java).apply {
                this.action = action
                extras?.let { putExtras(it) }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        /**
         * Each call gets its own request code, so two notifications with the same action keep
         * their own extras instead of sharing the latest ones.
         */
        @JvmStatic
        fun createPendingIntent(context: Context, action: String, extras: Bundle?): PendingIntent =
            PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                createIntent(context, action, extras),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
