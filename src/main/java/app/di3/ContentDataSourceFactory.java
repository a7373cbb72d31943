/*
 * Lets Dagger obtain a ContentDataSource from a DataExecutor.Helper and a
 * ContentLibraryRepository. get() reads one value from each provider and passes both to the static
 * provide, which calls the module's provideContentDataSource and rejects a null result. Only
 * references are stored at construction, so neither dependency exists before get().
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ContentDataSource from RemoteDataModule.provideContentDataSource with deviceSecurityHelper, api4ContentWebService.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class ContentDataSourceFactory implements Factory<com.welnemex.remote.content.ContentDataSource> {
  private final RemoteDataModule module;

  private final Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider;

  /**
   * Supplies a ContentLibraryRepository, which the module receives as its second argument.
   */
  private final Provider<app.content.ContentLibraryRepository> api4ContentWebServiceProvider;

  public ContentDataSourceFactory(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<app.content.ContentLibraryRepository> api4ContentWebServiceProvider) {
    this.module = module;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.api4ContentWebServiceProvider = api4ContentWebServiceProvider;
  }

  @Override
  public com.welnemex.remote.content.ContentDataSource get() {
    // The helper provider is asked before the repository provider, per Java's left-to-right
    // argument order.
    return provide(module, deviceSecurityHelperProvider.get(), api4ContentWebServiceProvider.get());
  }

  public static ContentDataSourceFactory create(RemoteDataModule module, Provider<com.welnemex.data.DataExecutor.Helper> deviceSecurityHelperProvider, Provider<app.content.ContentLibraryRepository> api4ContentWebServiceProvider) {
    return new ContentDataSourceFactory(module, deviceSecurityHelperProvider, api4ContentWebServiceProvider);
  }

  public static com.welnemex.remote.content.ContentDataSource provide(RemoteDataModule instance, com.welnemex.data.DataExecutor.Helper deviceSecurityHelper, app.content.ContentLibraryRepository api4ContentWebService) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDataSource(deviceSecurityHelper, api4ContentWebService));
  }
}
