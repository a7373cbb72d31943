/*
 * Factory that builds a MetricsDataSource through RemoteDataModule from a Helper and a
 * MetricsApiClient, each fetched from its provider on every get().
 */
package app.di3;

import com.welnemex.data.DataExecutor.Helper;
import com.welnemex.remote.metrics.MetricsDataSource;

import metricsservice.MetricsApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MetricsDataSourceFactory implements Factory<MetricsDataSource> {
  private final RemoteDataModule module;

  private final Provider<Helper> helperProvider;

  /**
   * Supplies the MetricsApiClient handed to the module as its second argument.
   */
  private final Provider<MetricsApiClient> metricsWebServiceProvider;

  public MetricsDataSourceFactory(RemoteDataModule module, Provider<Helper> helperProvider,
      Provider<MetricsApiClient> metricsWebServiceProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.metricsWebServiceProvider = metricsWebServiceProvider;
  }

  @Override
  public MetricsDataSource get() {
    // Fetches the Helper and MetricsApiClient afresh on each call; any sharing comes from the
    // providers' own scoping.
    return provideInstance(module, helperProvider.get(), metricsWebServiceProvider.get());
  }

  public static MetricsDataSourceFactory create(RemoteDataModule module,
      Provider<Helper> helperProvider, Provider<MetricsApiClient> metricsWebServiceProvider) {
    // The providers are stored, not called, until get() runs.
    return new MetricsDataSourceFactory(module, helperProvider, metricsWebServiceProvider);
  }

  /**
   * Static path that skips the providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static MetricsDataSource provideInstance(RemoteDataModule module, Helper helper,
      MetricsApiClient metricsWebService) {
    // A null from provideMetricsDataSource makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(module.provideMetricsDataSource(helper, metricsWebService));
  }
}
