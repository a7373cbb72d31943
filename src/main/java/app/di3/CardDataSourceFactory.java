/*
 * Lets Dagger obtain a CardDataSource from a DataExecutor.Helper and a MetadataWebService. get()
 * reads one value from each provider and hands both to the static provide, which calls the
 * module's provideCardDataSource and rejects a null result. Construction only stores the
 * providers, so neither dependency is created before get().
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CardDataSource from RemoteDataModule.provideCardDataSource with deviceSecurityHelper, api4CardWebService.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class CardDataSourceFactory implements Factory<com.welnemex.remote.card.CardDataSource> {
  private final RemoteDataModule module;

  private final Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider;

  /**
   * Supplies the MetadataWebService passed to provideCardDataSource as its second argument.
   */
  private final Provider<webservice.MetadataWebService> api4CardWebServiceProvider;

  public CardDataSourceFactory(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<webservice.MetadataWebService> api4CardWebServiceProvider) {
    this.module = module;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.api4CardWebServiceProvider = api4CardWebServiceProvider;
  }

  @Override
  public com.welnemex.remote.card.CardDataSource get() {
    // The helper provider is queried before the web-service provider, following Java's
    // left-to-right argument order.
    return provide(module, deviceSecurityHelperProvider.get(), api4CardWebServiceProvider.get());
  }

  public static CardDataSourceFactory create(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<webservice.MetadataWebService> api4CardWebServiceProvider) {
    return new CardDataSourceFactory(module, deviceSecurityHelperProvider, api4CardWebServiceProvider);
  }

  public static com.welnemex.remote.card.CardDataSource provide(RemoteDataModule instance, com.welnemex.data.DataExecutor.Helper deviceSecurityHelper, webservice.MetadataWebService api4CardWebService) {
    // NullPointerException here if provideCardDataSource returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardDataSource(deviceSecurityHelper, api4CardWebService));
  }
}
