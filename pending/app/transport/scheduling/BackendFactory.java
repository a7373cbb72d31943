package app.transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import e7.u_2;

import nm.a_2;

import z6.b_2;

/**
 * Builds the scheduler backend from the four injected sources.
 */
public final class BackendFactory implements b_2<u_2> {
  private final a_2<Context> contextProvider;
  private final a_2<f7.d_2> eventStoreProvider;
  private final a_2<SchedulerConfig> configProvider;
  private final a_2<h7.a_2> settingsProvider;

  public BackendFactory(
      a_2<Context> contextProvider,
      a_2<f7.d_2> eventStoreProvider,
      a_2<SchedulerConfig> configProvider,
      a_2<h7.a_2> settingsProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public u_2 get() {
    // Each call reads all four fields afresh and returns a new backend, so nothing is cached here.
    return provideBackend(
        contextProvider.get(),
        eventStoreProvider.get(),
        configProvider.get(),
        settingsProvider.get());
  }

  /**
   * Only stores the arguments, and nothing is read until get().
   */
  public static BackendFactory create(
      a_2<Context> contextProvider,
      a_2<f7.d_2> eventStoreProvider,
      a_2<SchedulerConfig> configProvider,
      a_2<h7.a_2> settingsProvider) {
    return new BackendFactory(
        contextProvider, eventStoreProvider, configProvider, settingsProvider);
  }

  public static u_2 provideBackend(
      Context context,
      f7.d_2 eventStore,
      SchedulerConfig config,
      h7.a_2 settings) {
    // createBackend always returns a new object, never null.
    return z6.d_2.c(
        TransportModule.createBackend(context, eventStore, config, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
