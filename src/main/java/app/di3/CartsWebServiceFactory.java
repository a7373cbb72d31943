/*
 * Lets Dagger obtain a CartsWebService from the CoroutineDispatchers, DataSettingsStorage and
 * OkHttpClientManager. get() reads one value from each provider and passes them to the static
 * provide, which calls the module's provideCartsWebService and rejects a null result. Nothing is
 * requested at construction; each get() requests all three dependencies afresh.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CartsWebService from RemoteDataModule.provideCartsWebService with dispatchers, dataSettingsStorage, okHttpClientManager.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class CartsWebServiceFactory implements Factory<com.welnemex.remote.cart.api4.CartsWebService> {
  private final RemoteDataModule module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.data.DataSettingsStorage> dataSettingsStorageProvider;

  private final Provider<com.welnemex.data.OkHttpClientManager> okHttpClientManagerProvider;

  public CartsWebServiceFactory(RemoteDataModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.data.DataSettingsStorage> dataSettingsStorageProvider, Provider<com.welnemex.data.OkHttpClientManager> okHttpClientManagerProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
    this.okHttpClientManagerProvider = okHttpClientManagerProvider;
  }

  @Override
  public com.welnemex.remote.cart.api4.CartsWebService get() {
    // Providers are asked in argument order: dispatchers, settings storage, then the OkHttp client
    // manager; a failure in one skips the rest.
    return provide(module, dispatchersProvider.get(), dataSettingsStorageProvider.get(), okHttpClientManagerProvider.get());
  }

  public static CartsWebServiceFactory create(RemoteDataModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.data.DataSettingsStorage> dataSettingsStorageProvider, Provider<com.welnemex.data.OkHttpClientManager> okHttpClientManagerProvider) {
    return new CartsWebServiceFactory(module, dispatchersProvider, dataSettingsStorageProvider, okHttpClientManagerProvider);
  }

  public static com.welnemex.remote.cart.api4.CartsWebService provide(RemoteDataModule instance, coroutines.CoroutineDispatchers dispatchers, com.welnemex.data.DataSettingsStorage dataSettingsStorage, com.welnemex.data.OkHttpClientManager okHttpClientManager) {
    // The static form accepts ready instances so a caller can supply them without providers; a
    // null from provideCartsWebService throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCartsWebService(dispatchers, dataSettingsStorage, okHttpClientManager));
  }
}
