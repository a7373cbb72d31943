/*
 * Holds the module plus a CoroutineDispatchers provider and a Job provider. get() resolves the
 * dispatchers first and the Job second, then delegates to the static provide. provide throws
 * NullPointerException if the module hands back null.
 */
package app.di2;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CoroutineScope that AppModule.provideExternalScope builds from the dispatchers and
 * the Job value.
 */
public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Job> jobProvider;

  public CoroutineScopeFactory(AppModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Job> jobProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public CoroutineScope get() {
    // Both providers are queried on each call. Whether the same Job comes back each time depends
    // on how the Job binding is scoped, not on this class.
    return provide(module, dispatchersProvider.get(), jobProvider.get());
  }

  public static CoroutineScopeFactory create(AppModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Job> jobProvider) {
    return new CoroutineScopeFactory(module, dispatchersProvider, jobProvider);
  }

  /**
   * Usable without a factory instance when the dispatchers and Job are already at hand, for
   * example in a component that caches them.
   */
  public static CoroutineScope provide(AppModule instance, CoroutineDispatchers dispatchers, Job job) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalScope(dispatchers, job));
  }
}
