package app.di2;

import app.bluetooth.BluetoothController;
import app.bluetooth.propeller.SensorScanManager;
import app.core.LocationHelper;
import app.navigation.FindMyInhalerViewModelFactory;
import com.welnemex.android.ui.PermissionHelper;

/**
 * create takes resolved instances, not providers, so callers must obtain all four dependencies
 * before calling it.
 */
public final class PermissionServiceFactory {
  public static FindMyInhalerViewModelFactory create(AppModule module,
      SensorScanManager sensorScanManager, BluetoothController bluetoothController,
      LocationHelper locationHelper, PermissionHelper permissionHelper) {
    return vl.b_2.d(module.provideFindMyInhalerViewModelFactory(sensorScanManager, bluetoothController, locationHelper, permissionHelper));
  }
}
