/*
 * Supplies a MetricsRepository by passing a MetricsDataSource and the coroutine dispatchers to
 * RepositoryModule.createMetricsRepository, data source first.
 */
package app.di.repository;

import com.welnemex.remote.metrics.MetricsDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.metrics.MetricsRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MetricsRepositoryFactory implements Factory<MetricsRepository> {
  private final RepositoryModule module;

  private final Provider<MetricsDataSource> metricsDataSource;

  /**
   * Comes second, as it does in the parameter list of createMetricsRepository.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public MetricsRepositoryFactory(RepositoryModule module,
      Provider<MetricsDataSource> metricsDataSource, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.metricsDataSource = metricsDataSource;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MetricsRepository get() {
    // Resolves the data source and then the dispatchers on every call, building a new repository
    // each time.
    return provideMetricsRepository(module, metricsDataSource.get(), dispatchersProvider.get());
  }

  public static MetricsRepositoryFactory create(RepositoryModule module,
      Provider<MetricsDataSource> metricsDataSource, Provider<CoroutineDispatchers> dispatchersProvider) {
    // Reads no provider; the first reads happen in get().
    return new MetricsRepositoryFactory(module, metricsDataSource, dispatchersProvider);
  }

  public static MetricsRepository provideMetricsRepository(RepositoryModule module,
      MetricsDataSource metricsDataSource, CoroutineDispatchers dispatchers) {
    // Throws a NullPointerException rather than return a null repository from the module.
    return Preconditions.checkNotNullFromProvides(module.createMetricsRepository(metricsDataSource, dispatchers));
  }
}
