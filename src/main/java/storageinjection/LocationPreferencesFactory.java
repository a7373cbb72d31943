/*
 * Exposes StorageModule.provideLocationPreferences to the graph. get resolves the Application from
 * its provider and calls the static provide, which runs the module method and throws
 * NullPointerException if it returns null. provide can be called directly when the module and
 * Application are already at hand.
 */
package storageinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UsageDatabase from StorageModule.provideLocationPreferences with application.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class LocationPreferencesFactory implements Factory<app.events.UsageDatabase> {
  private final StorageModule module;

  /**
   * Asked on every get, so the Application is taken from the provider each time.
   */
  private final Provider<android.app.Application> applicationProvider;

  public LocationPreferencesFactory(StorageModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public app.events.UsageDatabase get() {
    return provide(module, applicationProvider.get());
  }

  public static LocationPreferencesFactory create(StorageModule module, Provider<android.app.Application> applicationProvider) {
    return new LocationPreferencesFactory(module, applicationProvider);
  }

  public static app.events.UsageDatabase provide(StorageModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPreferences(application));
  }
}
