package app.di2;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.p1_2;

/**
 * Supplies the CoroutineScope that AppModule.provideExternalScope builds from the dispatchers and
 * the p1_2 value.
 */
public final class CoroutineScopeFactory implements nm.a_2<CoroutineScope> {
  private final AppModule module;

  private final nm.a_2<CoroutineDispatchers> configProvider;

  private final nm.a_2<p1_2> jobProvider;

  public CoroutineScopeFactory(AppModule module, nm.a_2<CoroutineDispatchers> configProvider,
      nm.a_2<p1_2> jobProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.jobProvider = jobProvider;
  }

  /**
   * Each call resolves both providers and asks the module again. Nothing here returns a held
   * scope.
   */
  @Override
  public CoroutineScope get() {
    return provide(module, configProvider.get(), jobProvider.get());
  }

  public static CoroutineScopeFactory create(AppModule module,
      nm.a_2<CoroutineDispatchers> configProvider, nm.a_2<p1_2> jobProvider) {
    return new CoroutineScopeFactory(module, configProvider, jobProvider);
  }

  public static CoroutineScope provide(AppModule instance, CoroutineDispatchers config, p1_2 job) {
    return vl.b_2.d(instance.provideExternalScope(config, job));
  }
}
