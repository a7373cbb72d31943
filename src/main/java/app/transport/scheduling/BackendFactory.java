/*
 * Supplies the WorkScheduler backend. On each get() it reads a Context, EventStore,
 * SchedulerConfig and Clock from its providers and passes them to the static provideBackend.
 * provideBackend delegates to TransportModule.createBackend and wraps the result in Dagger's
 * non-null check, which fails with the given message if the result is null. create is a static
 * alias for the constructor, so either path yields a factory that reads nothing until get() is
 * called.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class BackendFactory implements Factory<WorkScheduler> {
  private final Provider<Context> contextProvider;
  private final Provider<EventStore> eventStoreProvider;
  private final Provider<SchedulerConfig> configProvider;
  private final Provider<Clock> clockProvider;

  public BackendFactory(
      Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<SchedulerConfig> configProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WorkScheduler get() {
    // The providers are read again on every call, and createBackend constructs a new scheduler
    // each time, so repeated get() calls return distinct backends rather than a cached one.
    return provideBackend(
        contextProvider.get(),
        eventStoreProvider.get(),
        configProvider.get(),
        clockProvider.get());
  }

  public static BackendFactory create(
      Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<SchedulerConfig> configProvider,
      Provider<Clock> clockProvider) {
    return new BackendFactory(
        contextProvider, eventStoreProvider, configProvider, clockProvider);
  }

  /**
   * The clock is passed through to createBackend, but createBackend does not forward it, so the
   * built scheduler does not depend on it.
   */
  public static WorkScheduler provideBackend(
      Context context,
      EventStore eventStore,
      SchedulerConfig config,
      Clock clock) {
    return Preconditions.checkNotNull(
        TransportModule.createBackend(context, eventStore, config, clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
