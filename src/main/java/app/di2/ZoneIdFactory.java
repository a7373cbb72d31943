/*
 * Exposes AppModule.provideSystemZoneId as a Dagger Factory of the ThreeTen backport ZoneId. get()
 * just forwards the module to the static provide, which throws on null.
 */
package app.di2;

import org.threeten.bp.ZoneId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneIdFactory implements Factory<ZoneId> {
  private final AppModule module;

  public ZoneIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZoneId get() {
    return provide(module);
  }

  public static ZoneIdFactory create(AppModule module) {
    return new ZoneIdFactory(module);
  }

  public static ZoneId provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemZoneId());
  }
}
