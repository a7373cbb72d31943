/*
 * Lets Dagger obtain the NotificationManager: get() reads the Application from its provider and
 * passes it through the static method, which calls the module and refuses a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NotificationManager from AppModule.provideNotificationManager with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class NotificationManagerFactory implements Factory<android.app.NotificationManager> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public NotificationManagerFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public android.app.NotificationManager get() {
    // The provider is queried on each get(), so each call sees whatever Application it supplies at
    // that moment.
    return provideNotificationManager(module, applicationProvider.get());
  }

  public static NotificationManagerFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new NotificationManagerFactory(module, applicationProvider);
  }

  public static android.app.NotificationManager provideNotificationManager(AppModule instance, android.app.Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(application));
  }
}
