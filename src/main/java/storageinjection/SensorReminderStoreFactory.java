/*
 * Exposes StorageModule.provideSensorReminderStore to the graph. get takes the Application from
 * its provider and calls the static provide, which forwards to the module's
 * ReminderStore.getInstance call and throws NullPointerException on a null result. Callers holding
 * both objects can use provide directly.
 */
package storageinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReminderStore from StorageModule.provideSensorReminderStore with application.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class SensorReminderStoreFactory implements Factory<app.reminders.ReminderStore> {
  private final StorageModule module;

  /**
   * Read on every get, never stored as a resolved Application.
   */
  private final Provider<android.app.Application> applicationProvider;

  public SensorReminderStoreFactory(StorageModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public app.reminders.ReminderStore get() {
    return provide(module, applicationProvider.get());
  }

  public static SensorReminderStoreFactory create(StorageModule module, Provider<android.app.Application> applicationProvider) {
    return new SensorReminderStoreFactory(module, applicationProvider);
  }

  public static app.reminders.ReminderStore provide(StorageModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSensorReminderStore(application));
  }
}
