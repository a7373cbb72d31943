package app.transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import nm.a_2;

import z6.b_2;

public final class SchedulerConfigFactory implements b_2<SchedulerConfig> {
  private final a_2<h7.a_2> settingsProvider;

  public SchedulerConfigFactory(a_2<h7.a_2> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SchedulerConfig get() {
    // Settings are read again on every call, so each get() builds a fresh config from their
    // current value.
    return provideSchedulerConfig(settingsProvider.get());
  }

  public static SchedulerConfigFactory create(a_2<h7.a_2> settingsProvider) {
    return new SchedulerConfigFactory(settingsProvider);
  }

  public static SchedulerConfig provideSchedulerConfig(h7.a_2 settings) {
    return z6.d_2.c(SynchronousBleManager.createSchedulerConfig(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
