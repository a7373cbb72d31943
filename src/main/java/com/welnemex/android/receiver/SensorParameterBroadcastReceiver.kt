package com.welnemex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateUtils
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.push.NotificationHelper
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.bluetooth.MicGainParameterData
import com.welnemex.repository.plan.PlanRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

/**
 * BroadcastReceiver for handling the results of sensor parameter reads.
 *
 * Currently, only the mic gain parameter data is handled. When it arrives for a sensor in the user's plan, this
 * receiver sets a flag to show a card in the local section of the dashboard and displays a notification at most once
 * every seven days.
 */
class SensorParameterBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var preferenceUtils: AppPreferenceStorage

    @Inject
    lateinit var planRepository: PlanRepository
    @Inject
    lateinit var externalScope: CoroutineScope

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Receivers are not created by the app component, so the injected fields must be filled on
        // every onReceive before any of them is read.
        PropellerApplication.getInstance().appComponent.inject(this)

        when (intent.action) {
            "com.welnemex.mobile.bluetooth.action.SENSOR_PARAMETER_DATA_RECEIVED" -> {
                val micGainParameterData =
                    intent.getParcelableExtra<MicGainParameterData>(
                        "com.welnemex.mobile.bluetooth.extra.EXTRA_KEY_MIC_GAIN_PARAMETER_DATA"
                    )
                // A missing extra changes nothing: the stored card flag, the stored mac and the
                // notification time all keep their earlier values.
                if (null != micGainParameterData) {
                    // The plan lookup and preference writes run in the injected scope, so
                    // onReceive returns without waiting for them.
                    externalScope.launch(CoroutineName("notifyBadMicGain")) {
                        // Check whether the sensor is one of the user's planned sensors
                        val allUserPlannedSensorsMap =
                            planRepository.getSensorParameterBroadcastReceiverPlanSensors()

                        // Every planned sensor is checked. One match is enough, and an empty plan
                        // leaves this false.
                        var isIncludeAsset = false
                        for (sensor in allUserPlannedSensorsMap) {
                            if (micGainParameterData.sensor == sensor.mac) {
                                isIncludeAsset = true
                            }
                        }

                        // A reading from a sensor outside the plan clears the card and the stored
                        // mac, so a card raised earlier by another sensor goes away.
                        if (!isIncludeAsset) {
                            preferenceUtils.setShowMicGainLocalCard(false)
                            preferenceUtils.badMicGainSensorMac = ""
                        } else {
                            // Sensor belongs to the user's plan
                            // Save flag to show the mic gain card.
                            preferenceUtils.setShowMicGainLocalCard(true)

                            // Save the sensor mac address if we need it later at the dashboard
                            preferenceUtils.badMicGainSensorMac =
                                micGainParameterData.sensor.value

                            // A negative stored value means no notification has been shown yet. In
                            // that case the first matching reading always notifies.
                            val millis = preferenceUtils.getMicGainNotificationAppearance()
                            val lastNotificationInstant =
                                if (millis < 0) null else Instant.ofEpochMilli(millis)
                            val threshold = Instant.now().minusMillis(NOTIFICATION_REAPPEAR_MILLIS)

                            // Notify on the first reading, or when the comparison with the last
                            // time allows a repeat. NOTIFICATION_REAPPEAR_MILLIS sets the spacing.
                            if (lastNotificationInstant == null || threshold.isAfter(lastNotificationInstant)) {
                                val extras = Bundle()
                                // The same id is used to post the notification and is passed in
                                // the extras for NotificationHandlerActivity.
                                val notificationId =
                                    NotificationHelper.NotificationId.BAD_GAIN_NOTIFICATION
                                extras.putInt(
                                    "notificationId", notificationId.id
                                )

                                val badGainPendingIntent =
                                    NotificationHandlerActivity.createPendingIntent(
                                        context, "com.welnemex.action.bad_gain_notification", extras
                                    )

                                notificationHelper.notifyWithTitle(
                                    NotificationHelper.NotificationChannel.BAD_GAIN_ISSUE,
                                    notificationId.id,
                                    context.getString(R.string.badSensorNotificationTitle),
                                    context.getString(R.string.badSensorNotificationMessage),
                                    badGainPendingIntent
                                )

                                // The time is stored only after posting. A run that fails before
                                // notifying leaves the next reading free to notify.
                                preferenceUtils.setMicGainNotificationAppearance(Instant.now().toEpochMilli())
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 7 × 86,400,000 = 604,800,000 ms.
         */
        private const val NOTIFICATION_REAPPEAR_MILLIS = 7L * DateUtils.DAY_IN_MILLIS

        /**
         * Convenience method to get the intent filter for sensor parameter data broadcasts.
         *
         * @return The intent filter for received sensor parameter data
         */
        @JvmStatic
        fun getIntentFilter(): IntentFilter {
            // This must stay equal to the action matched in onReceive, or registered receivers
            // never reach the handling branch.
            return IntentFilter("com.welnemex.mobile.bluetooth.action.SENSOR_PARAMETER_DATA_RECEIVED")
        }
    }
}
