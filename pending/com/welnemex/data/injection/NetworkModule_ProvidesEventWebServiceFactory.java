package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;

import api.SensorMessageApi;

import nm.a_2;

import okhttp3.OkHttpClient;

import vl.b_2;

/**
 * The method is named providesEventWebService but yields a SensorMessageApi. It is wired to the
 * plain OkHttpClient, which adds no Authorization header.
 */
public final class NetworkModule_ProvidesEventWebServiceFactory implements a_2<SensorMessageApi> {
    private final a_2<DataSettingsStorage> dataSettingsStorageProvider;
    private final NetworkModule module;
    private final a_2<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesEventWebServiceFactory(NetworkModule networkModule, a_2<DataSettingsStorage> provider, a_2<OkHttpClient> provider2) {
        this.module = networkModule;
        this.dataSettingsStorageProvider = provider;
        this.okHttpClientProvider = provider2;
    }

    public static NetworkModule_ProvidesEventWebServiceFactory create(NetworkModule networkModule, a_2<DataSettingsStorage> provider, a_2<OkHttpClient> provider2) {
        return new NetworkModule_ProvidesEventWebServiceFactory(networkModule, provider, provider2);
    }

    public static SensorMessageApi providesEventWebService(NetworkModule networkModule, DataSettingsStorage dataSettingsStorage, OkHttpClient okHttpClient) {
        return b_2.d(networkModule.providesEventWebService(dataSettingsStorage, okHttpClient));
    }

    @Override
    public SensorMessageApi get() {
        // Settings and client are fetched on each call, so the base URL reflects settings at that
        // moment.
        return providesEventWebService(this.module, this.dataSettingsStorageProvider.get(), this.okHttpClientProvider.get());
    }
}
