/*
 * Builds the missed-dose cache for injection from the application, a coroutine scope, the system
 * NotificationManager, the plan and event repositories and a JSON helper. The six inputs are held
 * as providers and resolved only inside get(), left to right, before they are passed with the
 * module to the static provide. That method invokes provideMissedDoseNotificationCache and refuses
 * a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MissedDoseCache from AppModule.provideMissedDoseNotificationCache with application, coroutineScope, notificationManager, planRepository, eventRepository, jsonHelper. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class MissedDoseReminderFactory implements Factory<notifications.MissedDoseCache> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  /**
   * Which CoroutineScope this provider yields is decided by the component that creates the
   * factory, not here.
   */
  private final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  /**
   * Android's NotificationManager, passed through untouched to the module.
   */
  private final Provider<android.app.NotificationManager> notificationManagerProvider;

  private final Provider<com.welnemex.repository.plan.PlanRepository> planRepositoryProvider;

  private final Provider<com.welnemex.repository.event.EventRepository> eventRepositoryProvider;

  private final Provider<com.welnemex.api.common.service.JsonHelper> jsonHelperProvider;

  /**
   * Only stores the six providers; nothing is resolved until get().
   */
  public MissedDoseReminderFactory(AppModule module, Provider<android.app.Application> applicationProvider, Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<android.app.NotificationManager> notificationManagerProvider, Provider<com.welnemex.repository.plan.PlanRepository> planRepositoryProvider, Provider<com.welnemex.repository.event.EventRepository> eventRepositoryProvider, Provider<com.welnemex.api.common.service.JsonHelper> jsonHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  /**
   * Every call fetches values from all six providers in parameter order and asks the module again.
   */
  @Override
  public notifications.MissedDoseCache get() {
    return provide(module, applicationProvider.get(), coroutineScopeProvider.get(), notificationManagerProvider.get(), planRepositoryProvider.get(), eventRepositoryProvider.get(), jsonHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by component code; the argument order is
   * identical.
   */
  public static MissedDoseReminderFactory create(AppModule module, Provider<android.app.Application> applicationProvider, Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<android.app.NotificationManager> notificationManagerProvider, Provider<com.welnemex.repository.plan.PlanRepository> planRepositoryProvider, Provider<com.welnemex.repository.event.EventRepository> eventRepositoryProvider, Provider<com.welnemex.api.common.service.JsonHelper> jsonHelperProvider) {
    return new MissedDoseReminderFactory(module, applicationProvider, coroutineScopeProvider, notificationManagerProvider, planRepositoryProvider, eventRepositoryProvider, jsonHelperProvider);
  }

  /**
   * Arguments reach provideMissedDoseNotificationCache unchanged. A null result throws
   * NullPointerException here, so the injected cache is never null.
   */
  public static notifications.MissedDoseCache provide(AppModule instance, android.app.Application application, kotlinx.coroutines.CoroutineScope coroutineScope, android.app.NotificationManager notificationManager, com.welnemex.repository.plan.PlanRepository planRepository, com.welnemex.repository.event.EventRepository eventRepository, com.welnemex.api.common.service.JsonHelper jsonHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMissedDoseNotificationCache(application, coroutineScope, notificationManager, planRepository, eventRepository, jsonHelper));
  }
}
