package app.transport.scheduling;

import e7.u_2;

import java.util.concurrent.Executor;

import nm.a_2;

import z6.b_2;

/**
 * Builds schedulers from the five injected sources held in these fields.
 */
public final class DefaultSchedulerFactory implements b_2<DefaultScheduler> {
  private final a_2<Executor> executor;
  private final a_2<x6.d_2> backendRegistry;
  private final a_2<u_2> jobScheduler;
  private final a_2<f7.d_2> eventStore;
  private final a_2<g7.a_2> syncScheduler;

  public DefaultSchedulerFactory(
      a_2<Executor> executor,
      a_2<x6.d_2> backendRegistry,
      a_2<u_2> jobScheduler,
      a_2<f7.d_2> eventStore,
      a_2<g7.a_2> syncScheduler) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.jobScheduler = jobScheduler;
    this.eventStore = eventStore;
    this.syncScheduler = syncScheduler;
  }

  @Override
  public DefaultScheduler get() {
    // Each call builds a new DefaultScheduler and calls get() on all five fields again; nothing is
    // cached here.
    return newInstance(
        executor.get(),
        backendRegistry.get(),
        jobScheduler.get(),
        eventStore.get(),
        syncScheduler.get());
  }

  /**
   * Only stores the arguments, and nothing is read until get().
   */
  public static DefaultSchedulerFactory create(
      a_2<Executor> executor,
      a_2<x6.d_2> backendRegistry,
      a_2<u_2> jobScheduler,
      a_2<f7.d_2> eventStore,
      a_2<g7.a_2> syncScheduler) {
    return new DefaultSchedulerFactory(
        executor, backendRegistry, jobScheduler, eventStore, syncScheduler);
  }

  /**
   * Direct construction for callers that already hold all five dependencies.
   */
  public static DefaultScheduler newInstance(
      Executor executor,
      x6.d_2 backendRegistry,
      u_2 jobScheduler,
      f7.d_2 eventStore,
      g7.a_2 syncScheduler) {
    return new DefaultScheduler(
        executor, backendRegistry, jobScheduler, eventStore, syncScheduler);
  }
}
