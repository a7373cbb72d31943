/*
 * Supplies the SensorMessageApi built by NetworkModule.providesEventWebService from the settings
 * storage and an OkHttpClient. Each get resolves both providers and runs the static helper, which
 * calls the module and rejects null.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;

import api.SensorMessageApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesEventWebServiceFactory implements Provider<SensorMessageApi> {
    private final Provider<DataSettingsStorage> dataSettingsStorageProvider;
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesEventWebServiceFactory(NetworkModule networkModule, Provider<DataSettingsStorage> provider, Provider<OkHttpClient> provider2) {
        this.module = networkModule;
        this.dataSettingsStorageProvider = provider;
        this.okHttpClientProvider = provider2;
    }

    /**
     * Only stores the module and providers; no settings or client are read until get.
     */
    public static NetworkModule_ProvidesEventWebServiceFactory create(NetworkModule networkModule, Provider<DataSettingsStorage> provider, Provider<OkHttpClient> provider2) {
        return new NetworkModule_ProvidesEventWebServiceFactory(networkModule, provider, provider2);
    }

    public static SensorMessageApi providesEventWebService(NetworkModule networkModule, DataSettingsStorage dataSettingsStorage, OkHttpClient okHttpClient) {
        // The module reads the API URL from the settings and builds a new SensorMessageApi; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkModule.providesEventWebService(dataSettingsStorage, okHttpClient));
    }

    @Override
    public SensorMessageApi get() {
        // Each call resolves settings, then the client, and asks the module for a fresh API
        // object.
        return providesEventWebService(this.module, this.dataSettingsStorageProvider.get(), this.okHttpClientProvider.get());
    }
}
