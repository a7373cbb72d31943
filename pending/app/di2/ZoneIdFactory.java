package app.di2;

import org.threeten.bp.ZoneId;

/**
 * Supplies ZoneId from provideZoneId. There are no inputs, and the module is asked on every call.
 */
public final class ZoneIdFactory implements nm.a_2<ZoneId> {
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
    return vl.b_2.d(instance.provideZoneId());
  }
}
