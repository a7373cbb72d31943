/*
 * Builds WhitelistUpdater objects from two held providers, one for the Bluetooth controller and
 * one for the device database. Each get call takes one value from each provider and hands them to
 * newInstance, which constructs a new updater. Whether the controller and database are shared
 * between updaters depends on what the supplied providers return.
 */
package com.welnemex.data.plan;

import javax.inject.Provider;

import app.bluetooth.BluetoothController;
import device.storage.DeviceDatabase;

public final class WhitelistUpdater_Factory implements Provider {
  private final Provider<BluetoothController> bluetoothUtilsProvider;

  private final Provider<DeviceDatabase> whiteListDatabaseProvider;

  public WhitelistUpdater_Factory(
      Provider<BluetoothController> bluetoothUtilsProvider,
      Provider<DeviceDatabase> whiteListDatabaseProvider) {
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.whiteListDatabaseProvider = whiteListDatabaseProvider;
  }

  @Override
  public WhitelistUpdater get() {
    // Values are requested in constructor order, controller then database, and each provider is
    // asked once per call.
    return newInstance(bluetoothUtilsProvider.get(), whiteListDatabaseProvider.get());
  }

  public static WhitelistUpdater_Factory create(
      Provider<BluetoothController> bluetoothUtilsProvider,
      Provider<DeviceDatabase> whiteListDatabaseProvider) {
    return new WhitelistUpdater_Factory(bluetoothUtilsProvider, whiteListDatabaseProvider);
  }

  public static WhitelistUpdater newInstance(
      BluetoothController bluetoothUtils, DeviceDatabase whiteListDatabase) {
    return new WhitelistUpdater(bluetoothUtils, whiteListDatabase);
  }
}
