/*
 * Reacts to a custom check-state action, device boot and Bluetooth adapter state changes. The
 * first two try to restart sensor scanning when background location permission is granted or the
 * process is in the foreground. Adapter changes switch scanning on or off and manage the
 * Bluetooth-off notification. Every call to onReceive, even with a null intent or an unmatched
 * action, ends by launching a coroutine that records background location permission changes. The
 * companion builds the PendingIntent that delivers the check-state action back to this receiver.
 */
package com.welnemex.android.receiver

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.bluetooth.propeller.SensorScanManager
import com.welnemex.android.PropellerApplication
import com.welnemex.android.exception.BackgroundLocationPermissionTrackingException
import com.welnemex.android.push.BluetoothOffNotification
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.util.AppPreferenceStorage
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation6.PermissionState

class HealthCheckBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var bluetoothOffNotification: BluetoothOffNotification

    @Inject lateinit var propellerBluetoothManager: SensorScanManager

    @Inject lateinit var permissionHelper: PermissionHelper

    @Inject lateinit var preferenceUtils: AppPreferenceStorage

    /**
     * Coroutines launched here are not awaited, so they can still be running after onReceive has
     * returned.
     */
    @Inject lateinit var globalScope: CoroutineScope

    @Inject lateinit var dispatchers: CoroutineDispatchers

    override fun onReceive(context: Context, intent: Intent?) {

        // The lateinit fields are only set by this call, so it must come before any of them is
        // read.
        PropellerApplication.getInstance().appComponent.inject(this)

        if (intent != null) {

            // Any other action matches no branch and does nothing here, but the analytics step
            // below still runs.
            when (val action = intent.action) {
                "com.welnemex.mobile.action.CHECK_SERVICE_STATE",
                Intent.ACTION_BOOT_COMPLETED -> {

                    // The action only picks the log message; both actions take the same scanning
                    // path.
                    if (action == "com.welnemex.mobile.action.CHECK_SERVICE_STATE") {
                        Logger.debug("ACTION_CHECK_SERVICE_STATE alarm is calling ensureScanningStarted()")
                    } else {
                        Logger.debug("ACTION_BOOT_COMPLETED is calling ensureScanningStarted()")
                    }

                    // Ensure scanning is started if we have permission or are in the foreground
                    if (!permissionHelper.hasBackgroundLocationPermission()) {
                        // If the Lifecycle is STARTED, lets double check to ensure our foreground state is correct
                        if (ProcessLifecycleOwner.get()
                                .lifecycle
                                .currentState
                                .isAtLeast(Lifecycle.State.STARTED)
                        ) {
                            // ProcessLifecycleOwner reports STARTED or RESUMED while an activity
                            // is visible, and isAtLeast(STARTED) accepts both. Scanning is skipped
                            // only when the permission is missing and the process is merely
                            // CREATED.
                            Logger.debug("Background location permission DENIED but we are in the foreground, ensure scanning started")
                            propellerBluetoothManager.ensureScanningStarted2()
                        } else { // background, unable to EnsureScanningStarted()
                            Logger.debug("Background location permission DENIED and we are in the background, skipping ensure scanning started")
                        }
                    } else { // we have background location permission
                        Logger.debug("Background location permission GRANTED, ensure scanning started")
                        propellerBluetoothManager.ensureScanningStarted2()
                    }
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // The default -1 equals none of the states listed below, so a missing extra
                    // falls through the when and nothing happens.
                    val bluetoothState =
                        intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            -1
                        )

                    when (bluetoothState) {
                        BluetoothAdapter.STATE_OFF -> propellerBluetoothManager.setScanningEnabled(
                            false
                        )
                        BluetoothAdapter.STATE_ON -> {
                            // Cancel BluetoothOffNotification when state is ON
                            bluetoothOffNotification.cancelNotification()
                            // The notification is cancelled before scanning is re-enabled, and
                            // both happen synchronously on the receiver's thread.
                            propellerBluetoothManager.setScanningEnabled(true)
                        }
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            // The timestamp is read inside the coroutine, so it is the time the IO
                            // dispatcher runs the block, not the time the broadcast arrived.
                            globalScope.launch(
                                CoroutineName(BluetoothOffNotification::onBluetoothDisabled.name) +
                                    dispatchers.io()
                            ) {
                                bluetoothOffNotification.onBluetoothDisabled(
                                    System.currentTimeMillis()
                                )
                            }
                        }
                        // These states are matched only so they visibly take no action.
                        BluetoothAdapter.STATE_TURNING_ON,
                        BluetoothAdapter.ERROR -> {
                            // do nothing
                        }
                    }
                }
            }
        }

        // Called outside the intent check, so it also runs for a null intent.
        sendBackgroundLocationPermissionAnalytics()
    }

    private fun sendBackgroundLocationPermissionAnalytics() {
        // The check runs on the default dispatcher and compares the stored last state with the
        // current permission.
        globalScope.launch(
            CoroutineName(::sendBackgroundLocationPermissionAnalytics.name) + dispatchers.default()
        ) {
            val lastReceivedState = preferenceUtils.lastBackgroundLocationPermissionState

            val backgroundLocationPermissionState =
                if (permissionHelper.hasBackgroundLocationPermission())
                    PermissionState.Granted
                else PermissionState.Denied

            // Store and report the state when none was known yet or it has changed
            if (lastReceivedState is PermissionState.Undefined ||
                lastReceivedState != backgroundLocationPermissionState
            ) {
                // Example: the stored state is Granted and the permission is now denied, so Denied
                // is stored and one exception is logged. On a later broadcast that is still
                // Denied, both conditions are false and nothing is logged.
                preferenceUtils.lastBackgroundLocationPermissionState = backgroundLocationPermissionState
                // The exception is created only to be logged as an error, never thrown, so it
                // records the new permission state.
                Logger.error(
                    BackgroundLocationPermissionTrackingException(backgroundLocationPermissionState.description)
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun getCheckServicePendingIntent(context: Context): PendingIntent {
            // The explicit component class means only this receiver gets the broadcast.
            val intent = Intent(context, HealthCheckBroadcastReceiver::class.java)
            intent.action = "com.welnemex.mobile.action.CHECK_SERVICE_STATE"
            // With the same request code 100 and the same intent, repeated calls return one shared
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE keeps
            // senders from filling in the intent.
            return PendingIntent.getBroadcast(
                context,
                100,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
