package app.transport.scheduling;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class SchedulerConfigFactory implements Factory<SchedulerConfig> {
  private final Provider<Clock> settingsProvider;

  public SchedulerConfigFactory(Provider<Clock> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SchedulerConfig get() {
    // Settings are read again on every call, so each get() builds a fresh config from their
    // current value.
    return provideSchedulerConfig(settingsProvider.get());
  }

  public static SchedulerConfigFactory create(Provider<Clock> settingsProvider) {
    return new SchedulerConfigFactory(settingsProvider);
  }

  public static SchedulerConfig provideSchedulerConfig(Clock settings) {
    return Preconditions.checkNotNull(SchedulerConfig.getDefault(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
