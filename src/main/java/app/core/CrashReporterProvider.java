/*
 * Dagger factory that builds a new CrashReporter on every get(), while the factory itself is a
 * lazily created singleton.
 */
package app.core;

import dagger.internal.Factory;

public final class CrashReporterProvider implements Factory<CrashReporter> {
  public static CrashReporterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashReporter newCrashReporter() {
    return new CrashReporter();
  }

  @Override
  public CrashReporter get() {
    // Each call constructs a reporter, which enables collection again.
    return newCrashReporter();
  }

  private static final class InstanceHolder {
    private static final CrashReporterProvider INSTANCE = new CrashReporterProvider();
  }
}
