/*
 * Serves the DeviceSecurityChecker that AppModule.provideDeviceSecurityHelper builds from the
 * plain android.app.Application, not from PropellerApplication. get() reads the application
 * provider once per call and delegates to the static provide, which throws on a null result.
 */
package app.di2;

import android.app.Application;
import app.core.DeviceSecurityChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<DeviceSecurityChecker> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationServiceFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceSecurityChecker get() {
    return provide(module, applicationProvider.get());
  }

  public static ApplicationServiceFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationServiceFactory(module, applicationProvider);
  }

  public static DeviceSecurityChecker provide(AppModule instance, Application application) {
    // Callers holding an Application can use this static method without building the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSecurityHelper(application));
  }
}
