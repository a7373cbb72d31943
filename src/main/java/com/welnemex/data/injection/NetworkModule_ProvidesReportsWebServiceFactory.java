/*
 * Builds the ServiceApi used for reports by pulling a DataSettingsStorage and an OkHttpClient from
 * their providers and passing them to NetworkModule.providesReportsWebService. The static create
 * method wires the factory to the module and the two providers. This class caches nothing, so
 * every get call resolves both dependencies again and repeats the module call.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;

import api.ServiceApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesReportsWebServiceFactory implements Provider<ServiceApi> {
  private final NetworkModule module;

  private final Provider<DataSettingsStorage> dataSettingsStorageProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesReportsWebServiceFactory(NetworkModule module,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ServiceApi get() {
    // Storage is resolved first, then the HTTP client, and only then is the module invoked.
    return providesReportsWebService(module, dataSettingsStorageProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesReportsWebServiceFactory create(NetworkModule module,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesReportsWebServiceFactory(module, dataSettingsStorageProvider, okHttpClientProvider);
  }

  public static ServiceApi providesReportsWebService(NetworkModule instance, DataSettingsStorage dataSettingsStorage,
      OkHttpClient okHttpClient) {
    // A null ServiceApi from the module makes checkNotNull throw instead of being returned.
    return Preconditions.checkNotNull(instance.providesReportsWebService(dataSettingsStorage, okHttpClient));
  }
}
