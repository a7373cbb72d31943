/*
 * Lets Dagger obtain a SensorScanManager from the Application and the CoroutineDispatchers: get()
 * reads both providers and passes them to the static provide, which calls provideSensorScanManager
 * on the module and refuses a null result. The constructor and create only store references, so
 * nothing is built until get() runs.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SensorScanManager from AppModule.provideSensorScanManager with application, dispatcherProvider. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class PermissionCheckerFactory implements Factory<app.bluetooth.propeller.SensorScanManager> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  private final Provider<coroutines.CoroutineDispatchers> dispatcherProviderProvider;

  public PermissionCheckerFactory(AppModule module, Provider<android.app.Application> applicationProvider, Provider<coroutines.CoroutineDispatchers> dispatcherProviderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public app.bluetooth.propeller.SensorScanManager get() {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // dispatchers provider on every call.
    return provide(module, applicationProvider.get(), dispatcherProviderProvider.get());
  }

  public static PermissionCheckerFactory create(AppModule module, Provider<android.app.Application> applicationProvider, Provider<coroutines.CoroutineDispatchers> dispatcherProviderProvider) {
    return new PermissionCheckerFactory(module, applicationProvider, dispatcherProviderProvider);
  }

  public static app.bluetooth.propeller.SensorScanManager provide(AppModule instance, android.app.Application application, coroutines.CoroutineDispatchers dispatcherProvider) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSensorScanManager(application, dispatcherProvider));
  }
}
