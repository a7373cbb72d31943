/*
 * Runs a Bluetooth LE scan from a started, unbound service. Each start command, when Bluetooth is
 * enabled, reads the scan mode and the extra filter flag from the intent and then restarts the
 * scan with those settings. Results reach scanCallback and are handed one at a time to
 * ScanUtils.broadcastScanResult. The main-thread handler holds the 15-second retries queued when
 * startScan throws. Destroy and task removal both clear those retries and stop the scan, and task
 * removal also schedules the service to start again through AlarmManager.
 */
package com.welnemex.bluetooth.scanning;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.welnemex.bluetooth.ScanningMode;

import java.util.ArrayList;
import java.util.List;

import app.bluetooth.BluetoothController;
import logging.Logger;
import scanning.ScanUtils;

public class BackgroundScanningService extends Service {
  private BluetoothController bluetoothHelper;
  private ScanningMode scanningMode;
  private boolean includeFmiFilter;
  /**
   * Bound to the main looper, so delayed scan retries run on the main thread, and shutdownScanning
   * can cancel them all at once.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  private void shutdownScanning() {
    // Clearing every queued callback cancels any pending 15-second retry, so the scan is not
    // restarted after it is stopped.
    if (handler != null) handler.removeCallbacksAndMessages(null);
    stopScan2();
  }

  @Override public IBinder onBind(Intent intent) {
    // The service is only started, never bound, so any bind attempt fails with this exception.
    throw new UnsupportedOperationException();
  }

  @Override public void onCreate() {
    super.onCreate();
    bluetoothHelper = new BluetoothController(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    shutdownScanning();
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // When Bluetooth is off, nothing is read or started, but START_STICKY is still returned.
    if (bluetoothHelper.isBluetoothEnabled()) {
      // On a sticky restart the intent is null, so both fields keep their current values. In a
      // fresh instance that means a null mode, which takes the low-power branch, and the filter
      // flag stays false.
      if (intent != null) {
        if (intent.hasExtra("com.welnemex.mobile.bluetooth.action.SET_SCAN_MODE")) {
          scanningMode =
              (ScanningMode) intent.getSerializableExtra("com.welnemex.mobile.bluetooth.action.SET_SCAN_MODE");
        }
        // This resets to false whenever an intent arrives without the extra, unlike scanningMode,
        // which keeps its previous value.
        includeFmiFilter = intent.getBooleanExtra("com.welnemex.mobile.bluetooth.action.ACTION_SCAN_FMI", false);
      }
      startScanning();
    }

    return START_STICKY;
  }

  @Override public void onTaskRemoved(Intent rootIntent) {
    super.onTaskRemoved(rootIntent);

    shutdownScanning();

    // restart this service shortly after the task has been removed
    Intent intent = new Intent(getApplicationContext(), getClass());
    intent.setPackage(getPackageName());

    PendingIntent pendingIntent =
        PendingIntent.getService(getApplicationContext(), 1, intent,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    if (alarmManager != null) {
      // ELAPSED_REALTIME counts from boot and does not wake the device, so the restart fires 1000
      // ms later or at the next wake. Request code 1 with FLAG_ONE_SHOT makes the PendingIntent
      // usable only once.
      alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000,
          pendingIntent);
    }
  }

  private void startScanning() {
    // Stopping first keeps scanCallback from being registered twice when start commands repeat.
    stopScan2();
    BluetoothAdapter adapter = bluetoothHelper.getAdapter();
    if (adapter == null) {
      Logger.debug("BluetoothAdapter not available");
      return;
    }

    BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
    if (scanner != null) {
      // Only FOREGROUND gets low latency. Every other mode, including null, scans in low power.
      ScanSettings settings = scanningMode == ScanningMode.FOREGROUND ? ScanUtils.createScanSettings
          (ScanSettings.SCAN_MODE_LOW_LATENCY) : ScanUtils.createScanSettings(ScanSettings
          .SCAN_MODE_LOW_POWER);
      List<ScanFilter> filters = new ArrayList<>();
      filters.add(ScanUtils.createSensorFilter());
      if (includeFmiFilter) filters.add(ScanUtils.createServiceUuidFilter());
      try {
        scanner.startScan(filters, settings, scanCallback);
      } catch (Exception e) {
        Logger.error(e, "Error starting Bluetooth 5.0+ scan. Retrying in 15 seconds.");
        // The retry calls startScanning again, which stops and restarts the scan, so a scan that
        // keeps failing retries every 15 seconds until shutdownScanning clears the handler.
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            startScanning();
          }
        }, 15000);
      }
    } else {
      Logger.debug("BluetoothLeScanner not available");
    }
  }

  private void stopScan2() {
    try {
      BluetoothAdapter adapter = bluetoothHelper.getAdapter();
      if (null == adapter) {
        Logger.debug("Adapter is null");
        return;
      }

      BluetoothLeScanner mLEScanner = adapter.getBluetoothLeScanner();
      if (mLEScanner != null) {
        // stopScan is called only while Bluetooth is enabled, and any exception here is logged and
        // swallowed, so callers such as onDestroy never fail because of it.
        if (bluetoothHelper.isBluetoothEnabled()) mLEScanner.stopScan(scanCallback);
      }
    } catch (Exception e) {
      Logger.error(e, "Encountered a stopScan() error");
    }
  }

  /**
   * Listen for matching remote devices.
   */
  private final ScanCallback scanCallback = new ScanCallback() {
    // Batched results, when the settings deliver them, are forwarded one by one in the same way as
    // single results.
    @Override public void onBatchScanResults(List<ScanResult> results) {
      super.onBatchScanResults(results);
      for (ScanResult result : results) {
        ScanUtils.broadcastScanResult(getApplicationContext(), result);
      }
    }

    // A failure reported here is only logged, and no retry is scheduled, unlike an exception
    // thrown by startScan.
    @Override public void onScanFailed(int errorCode) {
      ScanUtils.logScanError(errorCode);
    }

    @Override public void onScanResult(int callbackType, ScanResult result) {
      ScanUtils.broadcastScanResult(getApplicationContext(), result);
    }
  };
}
