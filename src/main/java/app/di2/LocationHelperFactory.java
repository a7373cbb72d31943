/*
 * Supplies the LocationUpdater for injection, built by the module's provideStorageHelper from the
 * application. get() resolves the application and hands it to the static provide, which does the
 * module call and null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LocationUpdater from AppModule.provideStorageHelper with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class LocationHelperFactory implements Factory<app.location.LocationUpdater> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public LocationHelperFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public app.location.LocationUpdater get() {
    // Fetches the application from its provider on every call before delegating.
    return provide(module, applicationProvider.get());
  }

  public static LocationHelperFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new LocationHelperFactory(module, applicationProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException rather than a null
   * LocationUpdater.
   */
  public static app.location.LocationUpdater provide(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageHelper(application));
  }
}
