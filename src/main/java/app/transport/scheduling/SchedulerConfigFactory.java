/*
 * Supplies the default SchedulerConfig for a Clock taken from its provider. provideSchedulerConfig
 * wraps SchedulerConfig.getDefault in Dagger's non-null check, which throws with the given message
 * if that call returns null.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class SchedulerConfigFactory implements Factory<SchedulerConfig> {
  private final Provider<Clock> clockProvider;

  public SchedulerConfigFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public SchedulerConfig get() {
    // The clock is read again on every call, so each get() builds a fresh config from its
    // current value.
    return provideSchedulerConfig(clockProvider.get());
  }

  /**
   * Stores the provider without reading it, so the clock is first obtained when get() runs.
   */
  public static SchedulerConfigFactory create(Provider<Clock> clockProvider) {
    return new SchedulerConfigFactory(clockProvider);
  }

  public static SchedulerConfig provideSchedulerConfig(Clock clock) {
    return Preconditions.checkNotNull(SchedulerConfig.getDefault(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
