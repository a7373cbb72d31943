package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;

import api.GroupConfigApi;

import nm.a_2;

import okhttp3.OkHttpClient;

import vl.b_2;

/**
 * Supplies GroupConfigApi built on the plain OkHttpClient, with no Authorization header added in
 * NetworkModule. The medications factory consumes this API.
 */
public final class NetworkModule_ProvidesGroupWebServiceFactory implements a_2<GroupConfigApi> {
    private final a_2<DataSettingsStorage> dataSettingsStorageProvider;
    private final NetworkModule module;
    private final a_2<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesGroupWebServiceFactory(NetworkModule networkModule, a_2<DataSettingsStorage> provider, a_2<OkHttpClient> provider2) {
        this.module = networkModule;
        this.dataSettingsStorageProvider = provider;
        this.okHttpClientProvider = provider2;
    }

    public static NetworkModule_ProvidesGroupWebServiceFactory create(NetworkModule networkModule, a_2<DataSettingsStorage> provider, a_2<OkHttpClient> provider2) {
        return new NetworkModule_ProvidesGroupWebServiceFactory(networkModule, provider, provider2);
    }

    public static GroupConfigApi providesGroupWebService(NetworkModule networkModule, DataSettingsStorage dataSettingsStorage, OkHttpClient okHttpClient) {
        return b_2.d(networkModule.providesGroupWebService(dataSettingsStorage, okHttpClient));
    }

    @Override
    public GroupConfigApi get() {
        // Each call fetches settings and client again and builds a new GroupConfigApi.
        return providesGroupWebService(this.module, this.dataSettingsStorageProvider.get(), this.okHttpClientProvider.get());
    }
}
