/*
 * Sets the notificationManager field of a QuietSensorBluetoothBroadcastReceiver by direct
 * assignment on the passed instance.
 */
package app.broadcast;

import android.app.NotificationManager;

import com.welnemex.android.receiver.QuietSensorBluetoothBroadcastReceiver;


public final class QuietSensorInjector {

  public static void injectNotificationManager(QuietSensorBluetoothBroadcastReceiver instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
