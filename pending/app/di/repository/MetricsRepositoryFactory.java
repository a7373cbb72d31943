package app.di.repository;

import com.welnemex.remote.metrics.MetricsDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.metrics.MetricsRepository;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a MetricsRepository. The data source comes before the dispatchers, which matches the
 * parameter order of createMetricsRepository.
 */
public final class MetricsRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<MetricsDataSource> metricsDataSource;

  private final a_2<CoroutineDispatchers> apiClient;

  public MetricsRepositoryFactory(RepositoryModule module,
      a_2<MetricsDataSource> metricsDataSource, a_2<CoroutineDispatchers> apiClient) {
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
      a_2<MetricsDataSource> metricsDataSource, a_2<CoroutineDispatchers> apiClient) {
    return new MetricsRepositoryFactory(module, metricsDataSource, apiClient);
  }

  public static MetricsRepository provideMetricsRepository(RepositoryModule module,
      MetricsDataSource metricsDataSource, CoroutineDispatchers apiClient) {
    return vl.b_2.d(module.createMetricsRepository(metricsDataSource, apiClient));
  }
}
