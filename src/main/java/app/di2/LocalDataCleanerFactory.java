/*
 * Supplies the DynamicShortcutsHelper for injection by passing the application to the module's
 * provideDynamicShortcutsHelper. get() resolves the application and delegates to the static
 * provide, which calls the module and rejects null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DynamicShortcutsHelper from AppModule.provideDynamicShortcutsHelper with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class LocalDataCleanerFactory implements Factory<ui.DynamicShortcutsHelper> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public LocalDataCleanerFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ui.DynamicShortcutsHelper get() {
    // The single provider is resolved on each call, and its value is passed straight through.
    return provide(module, applicationProvider.get());
  }

  public static LocalDataCleanerFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new LocalDataCleanerFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * always get an instance.
   */
  public static ui.DynamicShortcutsHelper provide(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicShortcutsHelper(application));
  }
}
