package app.di2;

import android.app.Application;
import android.net.ConnectivityManager;

/**
 * Supplies ConnectivityManager from provideConnectivityManager, given the Application. The
 * application provider is resolved each time get() runs and is never held as an instance.
 */
public final class ConnectivityManagerFactory implements nm.a_2<ConnectivityManager> {
  private final AppModule module;

  private final nm.a_2<Application> applicationProvider;

  public ConnectivityManagerFactory(AppModule module,
      nm.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provide(module, applicationProvider.get());
  }

  public static ConnectivityManagerFactory create(AppModule module,
      nm.a_2<Application> applicationProvider) {
    return new ConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager provide(AppModule instance, Application application) {
    return vl.b_2.d(instance.provideConnectivityManager(application));
  }
}
