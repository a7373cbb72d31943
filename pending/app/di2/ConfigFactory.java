package app.di2;

import coroutines.CoroutineDispatchers;

/**
 * Supplies CoroutineDispatchers from provideCoroutineDispatchers. It needs no input besides the
 * module.
 */
public final class ConfigFactory implements nm.a_2<CoroutineDispatchers> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return provide(module);
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static CoroutineDispatchers provide(AppModule instance) {
    return vl.b_2.d(instance.provideCoroutineDispatchers());
  }
}
