/*
 * Supplies DefaultScheduler instances. get() reads an Executor, BackendRegistry, WorkScheduler,
 * EventStore and SynchronizationGuard from its providers on every call and passes them to
 * newInstance, which simply calls the constructor. create only stores the providers, so no
 * dependency is resolved until get(). No null check is applied here, since a constructor call
 * cannot return null.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class DefaultSchedulerFactory implements Factory<DefaultScheduler> {
  /**
   * These fields hold providers, not instances, and each provider is read once per get() call.
   */
  private final Provider<Executor> executor;
  private final Provider<BackendRegistry> backendRegistry;
  private final Provider<WorkScheduler> jobScheduler;
  private final Provider<EventStore> eventStore;
  private final Provider<SynchronizationGuard> syncScheduler;

  public DefaultSchedulerFactory(
      Provider<Executor> executor,
      Provider<BackendRegistry> backendRegistry,
      Provider<WorkScheduler> jobScheduler,
      Provider<EventStore> eventStore,
      Provider<SynchronizationGuard> syncScheduler) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.jobScheduler = jobScheduler;
    this.eventStore = eventStore;
    this.syncScheduler = syncScheduler;
  }

  @Override
  public DefaultScheduler get() {
    // Each call builds a new DefaultScheduler; whether its dependencies are shared depends
    // entirely on what the providers return.
    return newInstance(
        executor.get(),
        backendRegistry.get(),
        jobScheduler.get(),
        eventStore.get(),
        syncScheduler.get());
  }

  public static DefaultSchedulerFactory create(
      Provider<Executor> executor,
      Provider<BackendRegistry> backendRegistry,
      Provider<WorkScheduler> jobScheduler,
      Provider<EventStore> eventStore,
      Provider<SynchronizationGuard> syncScheduler) {
    return new DefaultSchedulerFactory(
        executor, backendRegistry, jobScheduler, eventStore, syncScheduler);
  }

  /**
   * Static entry point that builds a scheduler from already-resolved dependencies, bypassing the
   * providers.
   */
  public static DefaultScheduler newInstance(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler jobScheduler,
      EventStore eventStore,
      SynchronizationGuard syncScheduler) {
    return new DefaultScheduler(
        executor, backendRegistry, jobScheduler, eventStore, syncScheduler);
  }
}
