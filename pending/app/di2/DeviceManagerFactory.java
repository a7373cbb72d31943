package app.di2;

import android.app.Application;
import com.zalsaren.spirobanksmartsdk.DeviceManager;

/**
 * Supplies DeviceManager from provideDeviceManager, given the plain Application. The application
 * provider is resolved on every get().
 */
public final class DeviceManagerFactory implements nm.a_2<DeviceManager> {
  private final AppModule module;

  private final nm.a_2<Application> applicationProvider;

  public DeviceManagerFactory(AppModule module, nm.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceManager get() {
    return provide(module, applicationProvider.get());
  }

  public static DeviceManagerFactory create(AppModule module,
      nm.a_2<Application> applicationProvider) {
    return new DeviceManagerFactory(module, applicationProvider);
  }

  public static DeviceManager provide(AppModule instance, Application application) {
    return vl.b_2.d(instance.provideDeviceManager(application));
  }
}
