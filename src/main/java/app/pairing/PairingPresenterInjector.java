/*
 * Static setters that fill four package-visible collaborator fields of a SensorListFragment, one
 * field per method. Each setter simply overwrites its field, so a second call keeps the last
 * value, and no setter checks for null.
 */
package app.pairing;

import com.welnemex.android.ui.PermissionHelper;

import app.bluetooth.BluetoothController;
import app.bluetooth.propeller.SensorScanManager;
import app.core.LocationHelper;


public final class PairingPresenterInjector {
  public static void injectFlowTracker(SensorListFragment instance,
      BluetoothController bluetoothUtils) {
    instance.bluetoothUtils = bluetoothUtils;
  }

  public static void injectRouter(SensorListFragment instance, LocationHelper locationUtils) {
    instance.locationUtils = locationUtils;
  }

  public static void injectPermissionHelper(SensorListFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectChatHelper(SensorListFragment instance,
      SensorScanManager propellerBluetoothManager) {
    instance.propellerBluetoothManager = propellerBluetoothManager;
  }
}
