/*
 * Lets Dagger obtain an EventDataSource from a DataExecutor.Helper and an EventWebService2. get()
 * reads one value from each provider and passes both to the static provide, which calls the
 * module's provideEventDataSource and rejects a null result. Nothing is requested at construction;
 * each get() asks both providers again.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EventDataSource from RemoteDataModule.provideEventDataSource with deviceSecurityHelper, api4EventWebService.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class EventDataSourceFactory implements Factory<com.welnemex.remote.event.EventDataSource> {
  private final RemoteDataModule module;

  private final Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider;

  /**
   * Supplies the EventWebService2 passed to the module as the second argument.
   */
  private final Provider<app.api.events.EventWebService2> api4EventWebServiceProvider;

  public EventDataSourceFactory(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<app.api.events.EventWebService2> api4EventWebServiceProvider) {
    this.module = module;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.api4EventWebServiceProvider = api4EventWebServiceProvider;
  }

  @Override
  public com.welnemex.remote.event.EventDataSource get() {
    // Left-to-right evaluation asks the helper provider first, then the web-service provider.
    return provide(module, deviceSecurityHelperProvider.get(), api4EventWebServiceProvider.get());
  }

  public static EventDataSourceFactory create(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<app.api.events.EventWebService2> api4EventWebServiceProvider) {
    return new EventDataSourceFactory(module, deviceSecurityHelperProvider, api4EventWebServiceProvider);
  }

  public static com.welnemex.remote.event.EventDataSource provide(RemoteDataModule instance, com.welnemex.data.DataExecutor.Helper deviceSecurityHelper, app.api.events.EventWebService2 api4EventWebService) {
    // NullPointerException here if provideEventDataSource returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDataSource(deviceSecurityHelper, api4EventWebService));
  }
}
