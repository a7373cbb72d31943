package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CoroutineScope from AppModule.provideMainScope. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class ApplicationScopeFactory implements Factory<kotlinx.coroutines.CoroutineScope> {
  private final AppModule module;

  public ApplicationScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    return provide(module);
  }

  public static ApplicationScopeFactory create(AppModule module) {
    return new ApplicationScopeFactory(module);
  }

  public static kotlinx.coroutines.CoroutineScope provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScope());
  }
}
