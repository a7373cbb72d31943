/*
 * Supplies the Android ConnectivityManager through AppModule.provideConnectivityManager, using the
 * Application taken from the stored provider on each get(). The static provide carries out the
 * call and throws NullPointerException if the module returns null. That check matters because the
 * module may obtain the manager from a system service lookup that can yield null.
 */
package app.di2;

import android.app.Application;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ConnectivityManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provide(module, applicationProvider.get());
  }

  public static ConnectivityManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager provide(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(application));
  }
}
