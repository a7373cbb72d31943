/*
 * Handles scan results that the system delivers in an intent as a list under
 * BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT. Each result goes to ScanUtils.broadcastScanResult and
 * is also sent as an in-process local broadcast with action action_scan_sensor_found, carrying the
 * result under arg_scan_result.
 */
package com.welnemex.bluetooth.scanning;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import scanning.ScanUtils;

public class SensorFoundBroadcastReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    // A null context or a missing result list means nothing is forwarded.
    if (context != null) {
      List<ScanResult> results =
          intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);

      if (results != null) {
        for (ScanResult result : results) {
          ScanUtils.broadcastScanResult(context, result);
          Intent broadcastIntent = new Intent("action_scan_sensor_found");
          broadcastIntent.putExtra("arg_scan_result", result);
          LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
        }
      }
    }
  }
}
