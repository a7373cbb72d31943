package app.di3;

import com.welnemex.remote.internal.InternalDataSource;

import auth.AuthStore;
import coroutines.CoroutineDispatchers;
import nm.Provider;

/**
 * Provider for InternalDataSource. Dispatchers and auth store are fetched from their providers on
 * each get(), not when the factory is built.
 */
public final class InternalDataSourceFactory implements Provider<InternalDataSource> {
  private final RemoteDataModule module;

  private final Provider<CoroutineDispatchers> configProvider;

  private final Provider<AuthStore> authStoreProvider;

  public InternalDataSourceFactory(RemoteDataModule module,
      Provider<CoroutineDispatchers> configProvider, Provider<AuthStore> authStoreProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public InternalDataSource get() {
    return provideInstance(module, configProvider.get(), authStoreProvider.get());
  }

  public static InternalDataSourceFactory create(RemoteDataModule module,
      Provider<CoroutineDispatchers> configProvider, Provider<AuthStore> authStoreProvider) {
    return new InternalDataSourceFactory(module, configProvider, authStoreProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The module's result goes through
   * vl.b_2.d before it is returned.
   */
  public static InternalDataSource provideInstance(RemoteDataModule module,
      CoroutineDispatchers config, AuthStore authStore) {
    return vl.b_2.d(module.provideInternalDataSource(config, authStore));
  }
}
