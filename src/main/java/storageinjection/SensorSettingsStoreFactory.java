/*
 * Exposes StorageModule.provideSensorSettingsStore to the graph. That module method constructs a
 * new BluetoothController per call, so each get here returns a fresh one built from the
 * Application its provider gives. provide throws NullPointerException if the module returns null.
 */
package storageinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BluetoothController from StorageModule.provideSensorSettingsStore with application.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class SensorSettingsStoreFactory implements Factory<app.bluetooth.BluetoothController> {
  private final StorageModule module;

  /**
   * Asked on every get, so each controller gets the provider's current Application.
   */
  private final Provider<android.app.Application> applicationProvider;

  public SensorSettingsStoreFactory(StorageModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public app.bluetooth.BluetoothController get() {
    return provide(module, applicationProvider.get());
  }

  public static SensorSettingsStoreFactory create(StorageModule module, Provider<android.app.Application> applicationProvider) {
    return new SensorSettingsStoreFactory(module, applicationProvider);
  }

  public static app.bluetooth.BluetoothController provide(StorageModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSensorSettingsStore(application));
  }
}
