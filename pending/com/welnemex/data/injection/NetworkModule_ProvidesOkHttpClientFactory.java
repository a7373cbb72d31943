package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;

import nm.a_2;

import okhttp3.OkHttpClient;

import vl.b_2;

/**
 * Each get() runs providesOkHttpClient, which builds a completely new client with its own
 * interceptors. Nothing here reuses an earlier client.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements a_2<OkHttpClient> {
    private final a_2<DataSettingsStorage> dataSettingsStorageProvider;
    private final NetworkModule module;

    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule networkModule, a_2<DataSettingsStorage> provider) {
        this.module = networkModule;
        this.dataSettingsStorageProvider = provider;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule networkModule, a_2<DataSettingsStorage> provider) {
        return new NetworkModule_ProvidesOkHttpClientFactory(networkModule, provider);
    }

    public static OkHttpClient providesOkHttpClient(NetworkModule networkModule, DataSettingsStorage dataSettingsStorage) {
        return b_2.d(networkModule.providesOkHttpClient(dataSettingsStorage));
    }

    @Override
    public OkHttpClient get() {
        // The logging setting is read at this moment and fixed for the returned client.
        return providesOkHttpClient(this.module, this.dataSettingsStorageProvider.get());
    }
}
