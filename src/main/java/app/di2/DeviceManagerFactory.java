/*
 * Supplies a DeviceManager from AppModule.provideDeviceManager, built from the Application that
 * the stored provider returns. get() resolves that provider on each call and delegates to the
 * static provide. provide turns a null module result into a NullPointerException, so injection
 * sites never see null.
 */
package app.di2;

import android.app.Application;
import com.zalsaren.spirobanksmartsdk.DeviceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceManagerFactory implements Factory<DeviceManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public DeviceManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceManager get() {
    return provide(module, applicationProvider.get());
  }

  public static DeviceManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new DeviceManagerFactory(module, applicationProvider);
  }

  public static DeviceManager provide(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManager(application));
  }
}
