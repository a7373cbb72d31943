/*
 * Stateless helpers for the BLE scanning code: ScanFilter objects on fixed service UUIDs,
 * ScanSettings for a given mode, logging of start error codes by name, and relaying a found
 * ScanResult as an in-process broadcast. @JvmStatic exposes each one as a static method to Java
 * callers.
 */
package scanning

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.ParcelUuid
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ble.result.BluetoothUuids
import com.welnemex.bluetooth.scanning.StartScanningException
import logging.Logger

object ScanUtils {

    /**
     * If we've found a sensor during a scan, this will broadcast the received results
     * to anyone listening for it.
     */
    @JvmStatic
    fun broadcastScanResult(context: Context, scanResult: ScanResult) {
        // Listeners must register with LocalBroadcastManager for this exact action and read the
        // ScanResult back under the same extra key; the broadcast never leaves the app's process.
        val broadcastIntent = Intent("action_scan_sensor_found")
        broadcastIntent.putExtra("arg_scan_result", scanResult)

        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }

    /**
     * Scan filter on the vendor service UUID.
     */
    @JvmStatic
    fun createServiceUuidFilter(): ScanFilter {
        val pagTerminalUuid = BluetoothUuids.vendorUuid6

        val filter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(pagTerminalUuid))
            .build()

        return filter
    }

    /**
     * Very basic scan settings.
     */
    @JvmStatic
    fun createScanSettings(scanMode: Int): ScanSettings {
        // A report delay of 0 delivers each result at once instead of batching, and
        // CALLBACK_TYPE_ALL_MATCHES reports every matching advertisement rather than only the
        // first match or a loss.
        val settings = ScanSettings.Builder()
            .setReportDelay(0)
            .setScanMode(scanMode)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build()

        return settings
    }

    /**
     * Scan filter on the sensor service UUID.
     */
    @JvmStatic
    fun createSensorFilter(): ScanFilter {
        // Matches on the advertised service UUID only; ParcelUuid wraps the UUID in the form
        // ScanFilter.Builder requires.
        val sensorServiceUuid = BluetoothUuids.sensorServiceUuid

        val filter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(sensorServiceUuid))
            .build()

        return filter
    }

    /**
     * Logs a scan start error code together with its name.
     */
    @JvmStatic
    fun logScanError(errorCode: Int) {
        // Zero logs nothing. A code outside the six listed constants is logged as UNKNOWN with its
        // number, while 1, for example, logs "Error starting scanner: 1 -
        // SCAN_FAILED_ALREADY_STARTED".
        if (errorCode != 0) {
            var err = "UNKNOWN"
            when (errorCode) {
                ScanCallback.SCAN_FAILED_ALREADY_STARTED -> err = "SCAN_FAILED_ALREADY_STARTED"
                ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> err = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED"
                ScanCallback.SCAN_FAILED_INTERNAL_ERROR -> err = "SCAN_FAILED_INTERNAL_ERROR"
                ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED -> err = "SCAN_FAILED_FEATURE_UNSUPPORTED"
                ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES -> err = "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES"
                ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY -> err = "SCAN_FAILED_SCANNING_TOO_FREQUENTLY"
            }

            Logger.error(
                StartScanningException("Error starting scanner: $errorCode - $err")
            )
        }
    }
}
