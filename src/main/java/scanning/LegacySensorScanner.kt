/*
 * Runs one BLE scan at a time and tracks it with the scanning flag. startScan checks the flag
 * before starting; stopScan, onScanFailed and a successful start update it. restartScan and
 * connectLocked stop any running scan and start again: restartScan with the sensor and service
 * UUID filters, connectLocked with the sensor filter alone.
 */
package scanning

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.ScannerController
import logging.Logger

/**
 * ScannerController for Android versions before 8.0 (O), where a scan cannot deliver its results
 * through a PendingIntent. The scan runs with a ScanCallback held by this object, and every result
 * is passed on with ScanUtils.broadcastScanResult, the same broadcast BleSensorScanner's receiver
 * sends.
 */
@SuppressLint("MissingPermission")
class LegacySensorScanner(
    private val context: Context,
) : ScannerController {

    private val adapterProvider = BluetoothController(context)

    /**
     * Written from the scan callback and read by callers on other threads, hence volatile.
     */
    @Volatile
    private var scanning = false

    /**
     * stopScan passes this same object, which is how the system identifies the scan to end.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            ScanUtils.broadcastScanResult(context, result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            for (result in results) {
                ScanUtils.broadcastScanResult(context, result)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            // Clearing the flag lets the next startScan try again, instead of logging that a scan
            // is running.
            scanning = false
            ScanUtils.logScanError(errorCode)
        }
    }

    /**
     * The flag is set only after startScan returns. A missing adapter or scanner, or a thrown
     * exception, leaves it unchanged.
     */
    private fun startScan(filters: List<ScanFilter>) {
        val scanner = adapterProvider.adapter?.bluetoothLeScanner
        if (scanner != null) {
            try {
                scanner.startScan(
                    filters,
                    ScanUtils.createScanSettings(ScanSettings.SCAN_MODE_LOW_POWER),
                    scanCallback
                )
                scanning = true
            } catch (ex: Exception) {
                Logger.error(ex, "[SCAN] startScanning: Error starting LegacySensorScanner: ${ex.message}")
            }
        } else {
            Logger.log("[SCAN] startScanning: Error starting, unable to get BluetoothLeScanner")
        }
    }

    override fun startScan() {
        if (isScanning()) {
            Logger.log("[SCAN] startScanner: scanner was running")
        } else {
            startScan(listOf(ScanUtils.createSensorFilter()))
        }
    }

    override fun stopScan() {
        Logger.log("[SCAN] stopScanner: stop called")
        try {
            // With Bluetooth off the stop call is skipped, but the flag is still cleared below.
            if (adapterProvider.isBluetoothEnabled()) {
                adapterProvider.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
            }
        } catch (ex: Exception) {
            Logger.error(ex, "[SCAN] stopScan: Encountered an error: ${ex.message}")
        }
        scanning = false
    }

    override fun restartScan() {
        if (isScanning()) {
            stopScan()
        }
        // Starts whether or not a scan was running. The added service UUID filter widens the
        // matches, since a result that matches any filter in the list is reported.
        startScan(listOf(ScanUtils.createSensorFilter(), ScanUtils.createServiceUuidFilter()))
    }

    override fun connectLocked() {
        if (isScanning()) {
            stopScan()
        }
        startScan(listOf(ScanUtils.createSensorFilter()))
    }

    override fun isScanning(): Boolean = scanning
}
