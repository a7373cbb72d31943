/*
 * Supplies the MedicationSettingsMapper for injection by passing the application to the module's
 * provideIdentityHelper. get() resolves the application and delegates to the static provide, which
 * calls the module and refuses a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MedicationSettingsMapper from AppModule.provideIdentityHelper with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class MedicationResourcesFactory implements Factory<medication.settings.MedicationSettingsMapper> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public MedicationResourcesFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public medication.settings.MedicationSettingsMapper get() {
    // The application is resolved from its provider on each call, not held from construction.
    return provide(module, applicationProvider.get());
  }

  public static MedicationResourcesFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new MedicationResourcesFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so the mapper
   * handed out is never null.
   */
  public static medication.settings.MedicationSettingsMapper provide(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityHelper(application));
  }
}
