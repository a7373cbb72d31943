/*
 * Runs Bluetooth LE sensor scans in which the system broadcasts matches to
 * SensorFoundBroadcastReceiver through one PendingIntent instead of a callback. That
 * PendingIntent, found again by its fixed request code and Intent, is the only shared state. Its
 * existence marks a scan as running, stopScan looks it up with FLAG_NO_CREATE and cancels it, and
 * each start path creates it again. connectLocked and restartScan stop a running scan before
 * starting with one or two filters, while startScan() leaves a running scan alone. scanningMode
 * chooses low-latency or low-power settings.
 */
package scanning

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.ScannerController
import com.welnemex.bluetooth.ScanningMode
import com.welnemex.bluetooth.scanning.SensorFoundBroadcastReceiver
import com.welnemex.bluetooth.scanning.StartScanningException
import logging.Logger

/**
 * ScannerController implementation that has the operating system deliver scan results
 * through a PendingIntent.
 */
class BleSensorScanner(
    private val context: Context,
) : ScannerController {

    /**
     * Creation and lookup must use this same request code and an equal Intent, otherwise a
     * FLAG_NO_CREATE lookup would not find the PendingIntent the scan was registered with.
     */
    companion object {
        /**
         * Request code of the scan PendingIntent.
         */
        private const val PENDING_INTENT_ID = 100
    }

    private val adapterProvider = BluetoothController(context)
    /**
     * Only FOREGROUND selects SCAN_MODE_LOW_LATENCY in startScan(filters); any other value,
     * including this BACKGROUND default, gets SCAN_MODE_LOW_POWER.
     */
    private var scanningMode: ScanningMode = ScanningMode.BACKGROUND

    /**
     * This constructs the PendingIntent that the BluetoothAdapter will fire when there is
     * a sensor scan registered.
     */
    @SuppressLint("InlinedApi")
    private fun createPendingIntent(createIfNotFound: Boolean): PendingIntent? {
        // FLAG_UPDATE_CURRENT returns the existing PendingIntent or makes one, while
        // FLAG_NO_CREATE returns null when none exists, which lets isScanning and stopScan probe
        // without creating one.
        var flags = if (createIfNotFound) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_NO_CREATE
        val intent = Intent(context, SensorFoundBroadcastReceiver::class.java)

        // For Android S (31) and up, the mutability of the PendingIntent has to be specified.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Mutable rather than immutable so the system can add the scan results to the Intent
            // when it fires the broadcast.
            flags = flags or PendingIntent.FLAG_MUTABLE
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            PENDING_INTENT_ID,
            intent,
            flags
        )

        return pendingIntent
    }

    //-----------------------------------------------------------------------------------

    // Wraps the call to the Android SDK startScan
    private fun startScan(filters: ArrayList<ScanFilter>) {
        // Either the adapter or its scanner may be null, for example with Bluetooth off; in that
        // case only a log entry is written and no scan starts.
        val scanner: BluetoothLeScanner? = adapterProvider.adapter?.bluetoothLeScanner

        if (scanner != null) {
            val settings: ScanSettings = if (scanningMode == ScanningMode.FOREGROUND) {
                ScanUtils.createScanSettings(ScanSettings.SCAN_MODE_LOW_LATENCY)
            } else {
                ScanUtils.createScanSettings(ScanSettings.SCAN_MODE_LOW_POWER)
            }

            // Declared outside the try so the catch block can cancel a PendingIntent created
            // before startScan threw, leaving isScanning false.
            var pendingIntent: PendingIntent? = null
            try {
                pendingIntent = createPendingIntent(true)
                if (pendingIntent != null) {
                    // Registers the pending intent to be fired when a matching BLE advertisement is received.
                    val startScanResult = scanner.startScan(filters, settings, pendingIntent)
                    // Zero means the scan was registered; any other value is a ScanCallback
                    // failure code, logged by name before the PendingIntent is dropped.
                    if (startScanResult != 0) {
                        ScanUtils.logScanError(startScanResult)
                        pendingIntent.cancel()
                    }
                } else {
                    Logger.error(
                        StartScanningException("[SCAN] startScanning: Error starting PendingIntentSensorScanner: scanningPendingIntent was null")
                    )
                }
            } catch (ex: Exception) {
                // Any exception from creating the PendingIntent or starting the scan is only
                // logged, wrapped in StartScanningException, so callers get no signal beyond
                // isScanning returning false.
                pendingIntent?.cancel()
                Logger.error(
                    StartScanningException("[SCAN] startScanning: Error starting PendingIntentSensorScanner: ${ex.message}", ex)
                )
            }
        } else {
            Logger.log("[SCAN] startScanning: Error starting, unable to get BluetoothLeScanner")
        }
    }

    //-----------------------------------------------------------------------------------

    override fun connectLocked() {
        // Stopping first makes the new filter set replace whatever was registered, since the new
        // scan reuses the same PendingIntent.
        if (this.isScanning()) {
            Logger.log("[SCAN] startReminderChimeScanner: scanner was running calling stop")
            this.stopScan()
        }

        Logger.log("[SCAN] startReminderChimeScanner: starting scanner")
        // Only the sensor service UUID filter; unlike restartScan, no vendor UUID filter is added.
        val filters = ArrayList<ScanFilter>().apply {
            add(ScanUtils.createSensorFilter())
        }

        startScan(filters)
    }

    //-----------------------------------------------------------------------------------

    override fun stopScan() {
        Logger.log("[SCAN] stopScanner: stop called")

        try {
            // FLAG_NO_CREATE: if no scan was started there is nothing to stop, and the call only
            // writes its log entry.
            val pendingIntent = createPendingIntent(false)
            if (pendingIntent != null) {
                // Only ask the BluetoothLeScanner to stop while Bluetooth is enabled.
                if (adapterProvider.isBluetoothEnabled()) {
                    Logger.log("[SCAN] stopScanner: BluetoothLeScanner.stopScan() called")
                    // The safe calls skip stopScan when the adapter or scanner is null; the
                    // PendingIntent is still cancelled below.
                    adapterProvider.adapter?.bluetoothLeScanner?.stopScan(pendingIntent)
                }

                Logger.log("[SCAN] stopScanner: canceling the pendingIntent")
                // Cancelling is what makes isScanning false afterwards, because FLAG_NO_CREATE
                // lookups no longer return a cancelled PendingIntent.
                pendingIntent.cancel()
            }
        } catch (ex: Exception) {
            Logger.error(ex, "[SCAN] stopScan: Encountered an error: ${ex.message}")
        }
    }

    //-----------------------------------------------------------------------------------

    override fun restartScan() {
        if (this.isScanning()) {
            Logger.log("[SCAN] startFmiScanner: scanner was running calling stop")
            this.stopScan()
        }

        Logger.log("[SCAN] startFmiScanner: starting scanner")
        // The scanner treats the filter list as alternatives: an advertisement carrying either the
        // sensor service UUID or the vendor UUID is delivered.
        val filters = ArrayList<ScanFilter>().apply {
            add(ScanUtils.createSensorFilter())
            add(ScanUtils.createServiceUuidFilter())
        }

        startScan(filters)
    }

    //-----------------------------------------------------------------------------------

    override fun isScanning(): Boolean {
        // This reflects only whether the PendingIntent exists. A start that returned an error code
        // cancels it, so it is not left in place.
        val isScanning = createPendingIntent(false) != null

        // Logs on each call, including the checks made inside connectLocked, restartScan and
        // startScan.
        Logger.log("[SCAN] isScannerRunning: %s", isScanning)
        return isScanning
    }

    //-----------------------------------------------------------------------------------

    override fun startScan() {
        // A running scan is kept with the filters it was started with, so calling this after
        // restartScan keeps the vendor UUID filter in force.
        if (this.isScanning()) {
            Logger.log("[SCAN] startScanner: scanner was running")
        } else {
            Logger.log("[SCAN] startScanner: scanner not currently running calling start")
            val filters = ArrayList<ScanFilter>().apply {
                add(ScanUtils.createSensorFilter())
            }

            startScan(filters)
        }
    }

    //-----------------------------------------------------------------------------------
}
