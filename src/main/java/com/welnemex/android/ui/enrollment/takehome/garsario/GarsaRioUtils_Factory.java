/*
 * Produces GarsaRioUtils instances from network, permission, Bluetooth and location helpers: get
 * resolves the four providers and passes them straight to the constructor.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario;

import app.bluetooth.BluetoothController;
import app.core.LocationHelper;

import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.util.NetworkUtils;

import javax.inject.Provider;

/**
 * Provider that builds GarsaRioUtils by calling its constructor directly. Changing that
 * constructor's parameters means newInstance must change in step.
 */
public final class GarsaRioUtils_Factory implements Provider<GarsaRioUtils> {
  /**
   * Held as providers so each helper is resolved per get call rather than once when the factory is
   * created.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<BluetoothController> bluetoothUtilsProvider;

  private final Provider<LocationHelper> locationUtilsProvider;

  /**
   * Only stores the providers. Nulls are not checked and would fail with a NullPointerException on
   * the first get.
   */
  public GarsaRioUtils_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<BluetoothController> bluetoothUtilsProvider,
      Provider<LocationHelper> locationUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public GarsaRioUtils get() {
    // Each call creates a new GarsaRioUtils and re-resolves all four dependencies. Reuse
    // only happens if the supplied providers cache.
    return newInstance(networkUtilsProvider.get(), permissionHelperProvider.get(), bluetoothUtilsProvider.get(), locationUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking its parameters in the same order.
   */
  public static GarsaRioUtils_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<BluetoothController> bluetoothUtilsProvider,
      Provider<LocationHelper> locationUtilsProvider) {
    return new GarsaRioUtils_Factory(networkUtilsProvider, permissionHelperProvider, bluetoothUtilsProvider, locationUtilsProvider);
  }

  /**
   * No null check is needed because a Java constructor call never yields null. Null arguments are
   * passed through unchecked.
   */
  public static GarsaRioUtils newInstance(NetworkUtils networkUtils,
      PermissionHelper permissionHelper, BluetoothController bluetoothUtils,
      LocationHelper locationUtils) {
    return new GarsaRioUtils(networkUtils, permissionHelper, bluetoothUtils, locationUtils);
  }
}
