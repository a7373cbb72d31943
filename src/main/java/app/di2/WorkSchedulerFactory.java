/*
 * Lets Dagger obtain a WorkManager: get() reads the Application from its provider and passes it to
 * provide, which calls the module's provideWorkManager and refuses a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies WorkManager from AppModule.provideWorkManager with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class WorkSchedulerFactory implements Factory<androidx.work.WorkManager> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public WorkSchedulerFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public androidx.work.WorkManager get() {
    // Each call asks the provider and the module again, so whether callers share one WorkManager
    // depends on the module, not on this class.
    return provide(module, applicationProvider.get());
  }

  public static WorkSchedulerFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new WorkSchedulerFactory(module, applicationProvider);
  }

  public static androidx.work.WorkManager provide(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(application));
  }
}
