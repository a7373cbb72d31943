/*
 * Supplies the GroupConfigApi built by NetworkModule.providesGroupWebService from the settings
 * storage and an OkHttpClient. The providers are stored at construction and resolved on each get
 * before the module call, and the result is null-checked.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;

import api.GroupConfigApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesGroupWebServiceFactory implements Provider<GroupConfigApi> {
    private final Provider<DataSettingsStorage> dataSettingsStorageProvider;
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesGroupWebServiceFactory(NetworkModule networkModule, Provider<DataSettingsStorage> provider, Provider<OkHttpClient> provider2) {
        this.module = networkModule;
        this.dataSettingsStorageProvider = provider;
        this.okHttpClientProvider = provider2;
    }

    public static NetworkModule_ProvidesGroupWebServiceFactory create(NetworkModule networkModule, Provider<DataSettingsStorage> provider, Provider<OkHttpClient> provider2) {
        return new NetworkModule_ProvidesGroupWebServiceFactory(networkModule, provider, provider2);
    }

    public static GroupConfigApi providesGroupWebService(NetworkModule networkModule, DataSettingsStorage dataSettingsStorage, OkHttpClient okHttpClient) {
        // The module creates a new GroupConfigApi around the stored API URL and the given client;
        // a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkModule.providesGroupWebService(dataSettingsStorage, okHttpClient));
    }

    @Override
    public GroupConfigApi get() {
        // No instance is kept, so every get resolves both providers and builds another API object.
        return providesGroupWebService(this.module, this.dataSettingsStorageProvider.get(), this.okHttpClientProvider.get());
    }
}
