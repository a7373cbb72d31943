/*
 * Factory that builds an InternalDataSource through RemoteDataModule from coroutine dispatchers
 * and an InternalWebService, both fetched from providers on each get().
 */
package app.di3;

import com.welnemex.remote.internal.InternalDataSource;

import webservice.InternalWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InternalDataSourceFactory implements Factory<InternalDataSource> {
  private final RemoteDataModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies the InternalWebService that provideInstance receives as authStore.
   */
  private final Provider<InternalWebService> authStoreProvider;

  public InternalDataSourceFactory(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<InternalWebService> authStoreProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public InternalDataSource get() {
    // Fetches both dependencies on every call, so repeated get() calls can receive different
    // instances if the providers are unscoped.
    return provideInstance(module, dispatchersProvider.get(), authStoreProvider.get());
  }

  public static InternalDataSourceFactory create(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<InternalWebService> authStoreProvider) {
    // Stores the providers without calling them.
    return new InternalDataSourceFactory(module, dispatchersProvider, authStoreProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InternalDataSource provideInstance(RemoteDataModule module,
      CoroutineDispatchers dispatchers, InternalWebService authStore) {
    return Preconditions.checkNotNullFromProvides(module.provideInternalDataSource(dispatchers, authStore));
  }
}
