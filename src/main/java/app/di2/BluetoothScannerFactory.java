/*
 * Supplies an AndroidX LocalBroadcastManager, the in-process broadcast channel, which the module
 * builds from the application. get() resolves the application and delegates to the static provide,
 * which calls the module and rejects a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LocalBroadcastManager from AppModule.provideLocalBroadcastManager with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class BluetoothScannerFactory implements Factory<androidx.localbroadcastmanager.content.LocalBroadcastManager> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public BluetoothScannerFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public androidx.localbroadcastmanager.content.LocalBroadcastManager get() {
    // The application provider is called on every get(); the factory keeps no result between
    // calls.
    return provide(module, applicationProvider.get());
  }

  public static BluetoothScannerFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new BluetoothScannerFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException, so injected
   * code can rely on a non-null manager.
   */
  public static androidx.localbroadcastmanager.content.LocalBroadcastManager provide(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBroadcastManager(application));
  }
}
