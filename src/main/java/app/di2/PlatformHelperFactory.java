/*
 * Lets Dagger obtain a LocationHelper: get() reads the Application from its provider and passes it
 * to providePlatformHelper, which calls the module's provideLocationUtils and refuses a null
 * result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LocationHelper from AppModule.provideLocationUtils with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class PlatformHelperFactory implements Factory<app.core.LocationHelper> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public PlatformHelperFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public app.core.LocationHelper get() {
    // One get() costs one applicationProvider.get() and one module call, and nothing is remembered
    // between calls.
    return providePlatformHelper(module, applicationProvider.get());
  }

  public static PlatformHelperFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new PlatformHelperFactory(module, applicationProvider);
  }

  public static app.core.LocationHelper providePlatformHelper(AppModule instance, android.app.Application application) {
    // A null from the module ends in NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUtils(application));
  }
}
