/*
 * Produces the AddressLookup for injection by passing the application to the module method
 * provideWorkHelper. get() resolves the application and delegates to the static provide, which
 * makes the call and rejects a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AddressLookup from AppModule.provideWorkHelper with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class AppServicesFactory implements Factory<app.geocode.AddressLookup> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public AppServicesFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public app.geocode.AddressLookup get() {
    // The application is fetched from its provider on each call, not captured at construction.
    return provide(module, applicationProvider.get());
  }

  public static AppServicesFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new AppServicesFactory(module, applicationProvider);
  }

  /**
   * A null return from the module raises NullPointerException here, so it never reaches the
   * caller.
   */
  public static app.geocode.AddressLookup provide(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkHelper(application));
  }
}
