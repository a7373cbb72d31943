/*
 * Lets Dagger obtain an ExternalIdWebService from an OkHttpClientManager and DataSettingsStorage.
 * get() reads one value from each provider and passes both to the static provide, which calls the
 * module's provideExternalIdWebService and rejects a null result. The client manager comes first
 * here, the reverse of the order in CartsWebServiceFactory, so check argument order when editing
 * either.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ExternalIdWebService from RemoteDataModule.provideExternalIdWebService with okHttpClientManager, dataSettingsStorage.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class ExternalIdWebServiceFactory implements Factory<app.userexternalid.ExternalIdWebService> {
  private final RemoteDataModule module;

  private final Provider<com.welnemex.data.OkHttpClientManager> okHttpClientManagerProvider;

  private final Provider<com.welnemex.data.DataSettingsStorage> dataSettingsStorageProvider;

  public ExternalIdWebServiceFactory(RemoteDataModule module, Provider<com.welnemex.data.OkHttpClientManager> okHttpClientManagerProvider, Provider<com.welnemex.data.DataSettingsStorage> dataSettingsStorageProvider) {
    this.module = module;
    this.okHttpClientManagerProvider = okHttpClientManagerProvider;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
  }

  @Override
  public app.userexternalid.ExternalIdWebService get() {
    // The client-manager provider is asked before the settings-storage provider on each call.
    return provide(module, okHttpClientManagerProvider.get(), dataSettingsStorageProvider.get());
  }

  public static ExternalIdWebServiceFactory create(RemoteDataModule module, Provider<com.welnemex.data.OkHttpClientManager> okHttpClientManagerProvider, Provider<com.welnemex.data.DataSettingsStorage> dataSettingsStorageProvider) {
    return new ExternalIdWebServiceFactory(module, okHttpClientManagerProvider, dataSettingsStorageProvider);
  }

  public static app.userexternalid.ExternalIdWebService provide(RemoteDataModule instance, com.welnemex.data.OkHttpClientManager okHttpClientManager, com.welnemex.data.DataSettingsStorage dataSettingsStorage) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalIdWebService(okHttpClientManager, dataSettingsStorage));
  }
}
