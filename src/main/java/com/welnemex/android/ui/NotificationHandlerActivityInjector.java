/*
 * Assigns each injected dependency of NotificationHandlerActivity straight into its non-private
 * lateinit field, with one static method per field. Each setter writes one field and touches
 * nothing else, so calling it again simply overwrites the earlier value. Until the matching setter
 * has run, reading that field in the activity throws UninitializedPropertyAccessException, because
 * the fields are Kotlin lateinit properties.
 */
package com.welnemex.android.ui;

import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SharingPermission;

import coroutines.CoroutineDispatchers;
import notifications.MissedDoseCache;
import notifications.MissedDoseNotifier;

/**
 * Static setters the component calls to fill NotificationHandlerActivity's injected fields, before
 * onCreate reads them.
 */
public final class NotificationHandlerActivityInjector {

  /**
   * The private constructor means the class is used only through its static methods.
   */
  private NotificationHandlerActivityInjector() {
  }

  public static void injectQuickAddEventInteractor(NotificationHandlerActivity instance,
      QuickAddEventInteractor quickAddEventInteractor) {
    instance.quickAddEventInteractor = quickAddEventInteractor;
  }

  public static void injectAnalyticsHelper(NotificationHandlerActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSharingPermission(NotificationHandlerActivity instance,
      SharingPermission sharingPermission) {
    instance.sharingPermission = sharingPermission;
  }

  public static void injectNotificationManager(NotificationHandlerActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectMissedDoseReminder(NotificationHandlerActivity instance,
      MissedDoseCache missedDoseReminder) {
    instance.missedDoseReminder = missedDoseReminder;
  }

  public static void injectDosePushMessage(NotificationHandlerActivity instance,
      MissedDoseNotifier dosePushMessage) {
    instance.dosePushMessage = dosePushMessage;
  }

  public static void injectPreferenceHelper(NotificationHandlerActivity instance,
      AppPreferenceStorage preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectBluetoothManager(NotificationHandlerActivity instance,
      BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  /**
   * This must be set before onCreate launches its coroutine, which takes the main dispatcher from
   * this provider.
   */
  public static void injectDispatcherProvider(NotificationHandlerActivity instance,
      CoroutineDispatchers dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
