/*
 * Static-only: create takes already-built SensorScanManager, BluetoothController, LocationHelper
 * and PermissionHelper values rather than providers. It passes them to
 * provideBluetoothDeviceHelper and returns the resulting FindMyInhalerViewModelFactory, throwing
 * if it is null.
 */
package app.di2;

import app.bluetooth.BluetoothController;
import app.bluetooth.propeller.SensorScanManager;
import app.core.LocationHelper;
import app.navigation.FindMyInhalerViewModelFactory;
import com.welnemex.android.ui.PermissionHelper;
import dagger.internal.Preconditions;

public final class PermissionServiceFactory {
  public static FindMyInhalerViewModelFactory create(AppModule module,
      SensorScanManager sensorScanManager, BluetoothController bluetoothController,
      LocationHelper locationHelper, PermissionHelper permissionHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothDeviceHelper(sensorScanManager, bluetoothController, locationHelper, permissionHelper));
  }
}
