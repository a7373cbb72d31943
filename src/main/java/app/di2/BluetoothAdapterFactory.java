/*
 * Hands the Bluetooth adapter to injection by having the module derive it from a BluetoothManager.
 * get() resolves the manager and delegates to the static provide, which calls the module and
 * checks the result for null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BluetoothAdapter from AppModule.provideBluetoothAdapter with bluetoothManager. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class BluetoothAdapterFactory implements Factory<android.bluetooth.BluetoothAdapter> {
  private final AppModule module;

  /**
   * The manager is resolved again on each get(), not at construction time.
   */
  private final Provider<android.bluetooth.BluetoothManager> bluetoothManagerProvider;

  public BluetoothAdapterFactory(AppModule module, Provider<android.bluetooth.BluetoothManager> bluetoothManagerProvider) {
    this.module = module;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public android.bluetooth.BluetoothAdapter get() {
    // The manager provider is called first, and its value is the only input besides the module.
    return provide(module, bluetoothManagerProvider.get());
  }

  public static BluetoothAdapterFactory create(AppModule module, Provider<android.bluetooth.BluetoothManager> bluetoothManagerProvider) {
    return new BluetoothAdapterFactory(module, bluetoothManagerProvider);
  }

  /**
   * A null adapter from the module is not passed on; checkNotNullFromProvides throws
   * NullPointerException instead.
   */
  public static android.bluetooth.BluetoothAdapter provide(AppModule instance, android.bluetooth.BluetoothManager bluetoothManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothAdapter(bluetoothManager));
  }
}
