package app.di2;

import android.app.Application;
import app.core.DeviceSecurityChecker;

/**
 * Supplies DeviceSecurityChecker from provideDeviceSecurityHelper, given the plain Application.
 * DataExecutorHelperFactory takes this type as its first input.
 */
public final class ApplicationServiceFactory implements nm.a_2<DeviceSecurityChecker> {
  private final AppModule module;

  private final nm.a_2<Application> applicationProvider;

  public ApplicationServiceFactory(AppModule module,
      nm.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceSecurityChecker get() {
    return provide(module, applicationProvider.get());
  }

  public static ApplicationServiceFactory create(AppModule module,
      nm.a_2<Application> applicationProvider) {
    return new ApplicationServiceFactory(module, applicationProvider);
  }

  public static DeviceSecurityChecker provide(AppModule instance, Application application) {
    return vl.b_2.d(instance.provideDeviceSecurityHelper(application));
  }
}
