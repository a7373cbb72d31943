/*
 * Static-only: create returns the MultipleDrillDownViewModelFactory that module.provideClock
 * yields, failing on null.
 */
package app.di2;

import drilldown.MultipleDrillDownViewModelFactory;
import dagger.internal.Preconditions;

public final class ModuleServiceFactory {
  public static MultipleDrillDownViewModelFactory create(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideClock());
  }
}
