/*
 * Lets Dagger obtain a CartsDataSource from three inputs: the CoroutineDispatchers, a
 * DataExecutor.Helper and the CartsWebService. get() pulls one value from each provider and passes
 * them in that order to the static provide, which calls the module's provideCartsDataSource and
 * rejects a null result. Because the constructor only keeps the providers, none of the three is
 * built until get() runs, and a further get() asks each provider again.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CartsDataSource from RemoteDataModule.provideCartsDataSource with dispatchers, deviceSecurityHelper, api4CartsWebService.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class CartsDataSourceFactory implements Factory<com.welnemex.remote.cart.CartsDataSource> {
  private final RemoteDataModule module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider;

  private final Provider<com.welnemex.remote.cart.api4.CartsWebService> api4CartsWebServiceProvider;

  public CartsDataSourceFactory(RemoteDataModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<com.welnemex.remote.cart.api4.CartsWebService> api4CartsWebServiceProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.api4CartsWebServiceProvider = api4CartsWebServiceProvider;
  }

  @Override
  public com.welnemex.remote.cart.CartsDataSource get() {
    // Arguments evaluate left to right, so dispatchers are fetched first and the web service last;
    // if the helper provider throws, the web-service provider is never asked.
    return provide(module, dispatchersProvider.get(), deviceSecurityHelperProvider.get(), api4CartsWebServiceProvider.get());
  }

  public static CartsDataSourceFactory create(RemoteDataModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<com.welnemex.remote.cart.api4.CartsWebService> api4CartsWebServiceProvider) {
    return new CartsDataSourceFactory(module, dispatchersProvider, deviceSecurityHelperProvider, api4CartsWebServiceProvider);
  }

  public static com.welnemex.remote.cart.CartsDataSource provide(RemoteDataModule instance, coroutines.CoroutineDispatchers dispatchers, com.welnemex.data.DataExecutor.Helper deviceSecurityHelper, com.welnemex.remote.cart.api4.CartsWebService api4CartsWebService) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCartsDataSource(dispatchers, deviceSecurityHelper, api4CartsWebService));
  }
}
