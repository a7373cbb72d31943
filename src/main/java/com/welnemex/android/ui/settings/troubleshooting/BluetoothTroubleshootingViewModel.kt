/*
 * Keeps the troubleshooting screen's settings snapshot and log current, and holds back normal
 * sensor scanning while the screen is in use. Each Bluetooth or location state change rebuilds a
 * SettingsStatus through publishSettingsStatus. Log lines broadcast locally are appended to the
 * shared BluetoothTroubleshootingData. onActivityResumed disables scanning and starts a coroutine
 * that keeps renewing the scanning override. Cancelling that coroutine through
 * cancelScanTimeoutRefresh, or clearing the view model, ends it, and its finally block turns
 * scanning back on; the observers and receiver registered in init stay attached until onCleared
 * removes them.
 */
package com.welnemex.android.ui.settings.troubleshooting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bluetooth.BluetoothController
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.LocationProvider
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.SettingsStatus
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.core.LocationHelper
import logging.Logger
import org.threeten.bp.Duration
import app.bluetooth.propeller.SensorScanManager
import app.livedata.NavigationViewModel

class BluetoothTroubleshootingViewModel(
    private val bluetoothTroubleshootingData: BluetoothTroubleshootingData,
    private val dispatcherProvider: CoroutineDispatchers,
    private val localBroadcastManager: LocalBroadcastManager,
    private val bluetoothUtils: BluetoothController,
    private val permissionHelper: PermissionHelper,
    private val locationUtils: LocationHelper,
    private val bluetoothManager: SensorScanManager
) : NavigationViewModel() {
    /**
     * Written only inside synchronized(this), the same lock the coroutine's finally block takes
     * before reading it.
     */
    private var refreshJob: Job? = null

    private val logReceiver = LogMessageReceiver()
    private val bluetoothObserver = BluetoothStateObserver()
    private val locationObserver = LocationStateObserver()

    /**
     * observeForever is used because the view model has no lifecycle owner, so onCleared must
     * remove these observers or the controllers' LiveData keeps this instance alive.
     */
    init {
        bluetoothUtils.state.observeForever(bluetoothObserver)
        locationUtils.state.observeForever(locationObserver)
        localBroadcastManager.registerReceiver(
            logReceiver,
            IntentFilter("com.welnemex.mobile.bluetooth.action.ACTION_LOG_MESSAGE")
        )
    }

    /**
     * Rebuilds the whole status from current readings rather than from the observed value, so any
     * trigger yields a full snapshot. Providers are listed NETWORK before GPS, and the list is
     * empty when neither is enabled.
     */
    private fun publishSettingsStatus() {
        val locationStatus = mutableListOf<LocationProvider>().apply {
            if (locationUtils.isNetworkEnabled()) add(LocationProvider.NETWORK)
            if (locationUtils.isGpsEnabled()) add(LocationProvider.GPS)
        }
        bluetoothTroubleshootingData.setSettingsStatus(
            SettingsStatus(
                isBluetoothEnabled = bluetoothUtils.isBluetoothEnabled(),
                isLocationPermissionGranted = permissionHelper.isLocationPermissionGranted(),
                isBackgroundLocationPermissionGranted = permissionHelper.hasBackgroundLocationPermission(),
                locationProviders = locationStatus,
            )
        )
    }

    fun cancelScanTimeoutRefresh() {
        Logger.log("[TBX] cancel override ensure scanning timeout refresh")
        refreshJob?.cancel()
    }

    /**
     * Runs under the view model's lock, so refreshJob is assigned before the coroutine's finally
     * block, which takes the same lock, can compare against it.
     */
    fun onActivityResumed() = synchronized(this) {
        publishSettingsStatus()
        Logger.log("[TBX] disable scanning")
        // The override window is the timeout plus one second, 301 seconds against a 300000 ms
        // renewal delay, so it is still in force when the loop renews it.
        bluetoothManager.overrideScanningUntil(timeout.plusSeconds(1))
        bluetoothManager.setScanningEnabled(false)

        // The job handle is kept so cancelScanTimeoutRefresh can stop the renewals and reach
        // the finally block, and so only the current job restores scanning.
        refreshJob =
            viewModelScope.launch(CoroutineName("refresh override ensure scanning timeout") + dispatcherProvider.io) {
                Logger.log("[TBX] refreshing override ensure scanning timeout")
                try {
                    // Keep extending the override while active; normal scanning is restored once this ends.
                    while (isActive) {
                        delay(timeout.toMillis())
                        bluetoothManager.overrideScanningUntil(timeout.plusSeconds(1))
                    }
                } finally {
                    synchronized(this@BluetoothTroubleshootingViewModel) {
                        // Inside launch, coroutineContext[Job] is this coroutine's own job, so the
                        // check passes only if no later onActivityResumed call has replaced
                        // refreshJob.
                        if (refreshJob === coroutineContext[Job]) {
                            Logger.log("[TBX] re-enable scanning")
                            bluetoothManager.overrideScanningUntil(null)
                            bluetoothManager.setScanningEnabled(true)
                        }
                    }
                }
            }
    }

    /**
     * viewModelScope is cancelled as part of clearing, which also ends a running refresh loop and,
     * through its finally block, restores scanning.
     */
    override fun onCleared() {
        super.onCleared()
        bluetoothUtils.state.removeObserver(bluetoothObserver)
        locationUtils.state.removeObserver(locationObserver)
        localBroadcastManager.unregisterReceiver(logReceiver)
    }

    private inner class BluetoothStateObserver : Observer<BluetoothController.BluetoothState> {
        override fun onChanged(state: BluetoothController.BluetoothState) {
            publishSettingsStatus()
        }
    }

    private inner class LocationStateObserver : Observer<LocationHelper.LocationState> {
        override fun onChanged(state: LocationHelper.LocationState) {
            publishSettingsStatus()
        }
    }

    private inner class LogMessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without the string extra are ignored, so nothing is logged for them.
            intent?.extras?.getString("extra_log_message")?.let { message ->
                bluetoothTroubleshootingData.addLog(message)
            }
        }
    }

    companion object {
        private val timeout: Duration = Duration.ofMinutes(5)
    }
}
