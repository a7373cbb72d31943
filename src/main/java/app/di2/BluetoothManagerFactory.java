/*
 * Provides the BluetoothManager for injection, built by the module from the application. get()
 * fetches the application and forwards it to the static method, which makes the module call and
 * enforces a non-null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BluetoothManager from AppModule.provideBluetoothManager with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class BluetoothManagerFactory implements Factory<android.bluetooth.BluetoothManager> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public BluetoothManagerFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public android.bluetooth.BluetoothManager get() {
    // The application is requested from its provider on each call.
    return provideBluetoothManager(module, applicationProvider.get());
  }

  public static BluetoothManagerFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new BluetoothManagerFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException rather than returning null if the module yields no manager. The
   * result has the type that BluetoothAdapterFactory takes as input.
   */
  public static android.bluetooth.BluetoothManager provideBluetoothManager(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothManager(application));
  }
}
