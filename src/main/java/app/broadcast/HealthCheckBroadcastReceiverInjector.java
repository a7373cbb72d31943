/*
 * Static setters that assign each dependency of a HealthCheckBroadcastReceiver directly to its
 * field on the passed instance: a Bluetooth-off notification, coroutine dispatchers, a scope, a
 * permission helper, preference storage and a SensorScanManager. Each call is independent and
 * overwrites that single field, so call order does not matter.
 */
package app.broadcast;

import com.welnemex.android.push.BluetoothOffNotification;
import com.welnemex.android.receiver.HealthCheckBroadcastReceiver;
import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.util.AppPreferenceStorage;

import app.bluetooth.propeller.SensorScanManager;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class HealthCheckBroadcastReceiverInjector {

  public static void injectBluetoothOffNotification(HealthCheckBroadcastReceiver instance,
      BluetoothOffNotification bluetoothOffNotification) {
    instance.bluetoothOffNotification = bluetoothOffNotification;
  }

  public static void injectDispatcherProvider(HealthCheckBroadcastReceiver instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * The scope is stored in globalScope.
   */
  public static void injectScope(HealthCheckBroadcastReceiver instance,
      CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }

  public static void injectPermissionHelper(HealthCheckBroadcastReceiver instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectPreferenceHelper(HealthCheckBroadcastReceiver instance,
      AppPreferenceStorage preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * The value stored is the SensorScanManager, in the field propellerBluetoothManager.
   */
  public static void injectPermissionChecker(HealthCheckBroadcastReceiver instance,
      SensorScanManager bluetoothManager) {
    instance.propellerBluetoothManager = bluetoothManager;
  }
}
