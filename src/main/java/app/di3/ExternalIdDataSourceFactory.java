/*
 * Lets Dagger obtain an ExternalIdDataSource from a DataExecutor.Helper and an
 * ExternalIdWebService. get() reads one value from each provider and passes both to the static
 * provide, which calls the module's provideExternalIdDataSource and rejects a null result.
 * Construction only stores references, so each get() requests both dependencies afresh.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ExternalIdDataSource from RemoteDataModule.provideExternalIdDataSource with deviceSecurityHelper, externalIdWebService.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class ExternalIdDataSourceFactory implements Factory<com.welnemex.remote.external.ExternalIdDataSource> {
  private final RemoteDataModule module;

  private final Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider;

  private final Provider<app.userexternalid.ExternalIdWebService> externalIdWebServiceProvider;

  public ExternalIdDataSourceFactory(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<app.userexternalid.ExternalIdWebService> externalIdWebServiceProvider) {
    this.module = module;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.externalIdWebServiceProvider = externalIdWebServiceProvider;
  }

  @Override
  public com.welnemex.remote.external.ExternalIdDataSource get() {
    // The helper provider is queried before the web-service provider; an exception from the first
    // stops the second.
    return provide(module, deviceSecurityHelperProvider.get(), externalIdWebServiceProvider.get());
  }

  public static ExternalIdDataSourceFactory create(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<app.userexternalid.ExternalIdWebService> externalIdWebServiceProvider) {
    return new ExternalIdDataSourceFactory(module, deviceSecurityHelperProvider, externalIdWebServiceProvider);
  }

  public static com.welnemex.remote.external.ExternalIdDataSource provide(RemoteDataModule instance, com.welnemex.data.DataExecutor.Helper deviceSecurityHelper, app.userexternalid.ExternalIdWebService externalIdWebService) {
    // The static form takes ready instances, bypassing the providers; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalIdDataSource(deviceSecurityHelper, externalIdWebService));
  }
}
