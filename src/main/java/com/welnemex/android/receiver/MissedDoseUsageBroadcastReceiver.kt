/*
 * Handles the sensor-usage action by reading the usage parcel and its timestamp from the intent.
 * It passes both to the missed-dose cache in a coroutine on the IO dispatcher, which onReceive
 * does not wait for. The companion exposes a filter for the same action, for registering this
 * receiver at runtime.
 */
package com.welnemex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.welnemex.android.PropellerApplication
import com.welnemex.bluetooth.SensorUsage
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notifications.MissedDoseCache

class MissedDoseUsageBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var missedDoseNotificationCache: MissedDoseCache

    @Inject
    lateinit var globalScope: CoroutineScope

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    override fun onReceive(context: Context, intent: Intent?) {
        PropellerApplication.getInstance().appComponent.inject(this)

        // A null intent or any other action is ignored, because the safe call makes the comparison
        // false.
        if (intent?.action == "com.welnemex.mobile.bluetooth.action.SENSOR_USAGE_RECEIVED") {
            val sensorUsage = intent.getParcelableExtra<SensorUsage>("com.welnemex.mobile.bluetooth.extra.SENSOR_USAGE")
            // A missing timestamp arrives as -1L, and a missing parcel as null; both are handed to
            // the cache unchanged.
            val startTime = intent.getLongExtra("com.welnemex.mobile.blueooth.extra.SENSOR_USAGE_TIMESTAMP", -1L)

            globalScope.launch(
                CoroutineName("removeMissedDoseNotification") + dispatchers.io()
            ) {
                missedDoseNotificationCache.storeSensorUsage(
                    startTime,
                    sensorUsage
                )
            }
        }
    }

    companion object {
        @JvmStatic
        val intentFilter: IntentFilter
            get() = IntentFilter("com.welnemex.mobile.bluetooth.action.SENSOR_USAGE_RECEIVED")
    }
}
