/*
 * Exposes AppModule.provideDispatchers as a Dagger Factory of CoroutineDispatchers. It needs no
 * other inputs, so get() simply forwards the module to the static provide, which rejects a null
 * result.
 */
package app.di2;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<CoroutineDispatchers> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
