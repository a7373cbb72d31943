package app.broadcast;

import android.app.NotificationManager;

import com.welnemex.android.receiver.QuietSensorBluetoothBroadcastReceiver;

import injection.Injector;

public final class QuietSensorInjector implements Injector<QuietSensorBluetoothBroadcastReceiver> {

  /**
   * Stores the manager directly in the receiver field; a later call replaces it.
   */
  public static void injectNotificationManager(QuietSensorBluetoothBroadcastReceiver instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
