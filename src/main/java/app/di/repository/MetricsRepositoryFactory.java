package app.di.repository;

import com.welnemex.remote.metrics.MetricsDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.metrics.MetricsRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MetricsRepository. The data source comes before the dispatchers, which matches the
 * parameter order of createMetricsRepository.
 */
public final class MetricsRepositoryFactory implements Factory<MetricsRepository> {
  private final RepositoryModule module;

  private final Provider<MetricsDataSource> metricsDataSource;

  private final Provider<CoroutineDispatchers> apiClient;

  public MetricsRepositoryFactory(RepositoryModule module,
      Provider<MetricsDataSource> metricsDataSource, Provider<CoroutineDispatchers> apiClient) {
    this.module = module;
    this.metricsDataSource = metricsDataSource;
    this.apiClient = apiClient;
  }

  /**
   * Both providers are resolved on each call, data source first, and then the module is called
   * again.
   */
  @Override
  public MetricsRepository get() {
    return provideMetricsRepository(module, metricsDataSource.get(), apiClient.get());
  }

  public static MetricsRepositoryFactory create(RepositoryModule module,
      Provider<MetricsDataSource> metricsDataSource, Provider<CoroutineDispatchers> apiClient) {
    return new MetricsRepositoryFactory(module, metricsDataSource, apiClient);
  }

  public static MetricsRepository provideMetricsRepository(RepositoryModule module,
      MetricsDataSource metricsDataSource, CoroutineDispatchers apiClient) {
    return Preconditions.checkNotNullFromProvides(module.createMetricsRepository(metricsDataSource, apiClient));
  }
}
