/*
 * Lets Dagger obtain a DeviceDataSource from the CoroutineDispatchers and a DeviceWebService.
 * get() reads one value from each provider and hands both to the static provide, which calls the
 * module's provideDeviceDataSource and rejects a null result. The constructor and create only keep
 * references, so both dependencies are requested on each get() and never earlier.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DeviceDataSource from RemoteDataModule.provideDeviceDataSource with dispatchers, api3DeviceWebService.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class DeviceDataSourceFactory implements Factory<com.welnemex.remote.device.DeviceDataSource> {
  private final RemoteDataModule module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.remote.device.api3.DeviceWebService> api3DeviceWebServiceProvider;

  public DeviceDataSourceFactory(RemoteDataModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.remote.device.api3.DeviceWebService> api3DeviceWebServiceProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.api3DeviceWebServiceProvider = api3DeviceWebServiceProvider;
  }

  @Override
  public com.welnemex.remote.device.DeviceDataSource get() {
    // Dispatchers are fetched before the web service; if the dispatchers provider throws, the
    // web-service provider is not asked.
    return provide(module, dispatchersProvider.get(), api3DeviceWebServiceProvider.get());
  }

  public static DeviceDataSourceFactory create(RemoteDataModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.remote.device.api3.DeviceWebService> api3DeviceWebServiceProvider) {
    return new DeviceDataSourceFactory(module, dispatchersProvider, api3DeviceWebServiceProvider);
  }

  public static com.welnemex.remote.device.DeviceDataSource provide(RemoteDataModule instance, coroutines.CoroutineDispatchers dispatchers, com.welnemex.remote.device.api3.DeviceWebService api3DeviceWebService) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDataSource(dispatchers, api3DeviceWebService));
  }
}
