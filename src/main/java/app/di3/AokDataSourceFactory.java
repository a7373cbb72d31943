/*
 * Factory that asks RemoteDataModule for an AokDataSource, pulling a Helper and a LanlaNexClient
 * from its providers on every get().
 */
package app.di3;

import com.welnemex.data.DataExecutor.Helper;
import com.welnemex.remote.aok.AokDataSource;

import lanlanex.LanlaNexClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AokDataSourceFactory implements Factory<AokDataSource> {
  private final RemoteDataModule module;

  private final Provider<Helper> helperProvider;

  /**
   * Supplies the LanlaNexClient that the module turns into the data source.
   */
  private final Provider<LanlaNexClient> webServiceProvider;

  public AokDataSourceFactory(RemoteDataModule module, Provider<Helper> helperProvider,
      Provider<LanlaNexClient> webServiceProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AokDataSource get() {
    // Calls get() on both providers each time, so whether instances are shared depends on how
    // those providers are scoped.
    return provideInstance(module, helperProvider.get(), webServiceProvider.get());
  }

  /**
   * Only wraps the constructor; the providers are not called until get().
   */
  public static AokDataSourceFactory create(RemoteDataModule module,
      Provider<Helper> helperProvider, Provider<LanlaNexClient> webServiceProvider) {
    return new AokDataSourceFactory(module, helperProvider, webServiceProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides, and nothing is cached in this class.
   */
  public static AokDataSource provideInstance(RemoteDataModule module, Helper helper,
      LanlaNexClient webService) {
    return Preconditions.checkNotNullFromProvides(module.provideAokDataSource(helper, webService));
  }
}
