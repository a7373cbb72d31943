/*
 * Supplies OkHttpClient instances from NetworkModule.providesOkHttpClient, reading only the
 * settings storage. Each get resolves the settings provider and calls the module through a null
 * check.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {
    private final Provider<DataSettingsStorage> dataSettingsStorageProvider;
    private final NetworkModule module;

    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule networkModule, Provider<DataSettingsStorage> provider) {
        this.module = networkModule;
        this.dataSettingsStorageProvider = provider;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule networkModule, Provider<DataSettingsStorage> provider) {
        return new NetworkModule_ProvidesOkHttpClientFactory(networkModule, provider);
    }

    public static OkHttpClient providesOkHttpClient(NetworkModule networkModule, DataSettingsStorage dataSettingsStorage) {
        // The module makes a new builder and client on each invocation, so two calls through this
        // path return two distinct clients.
        return Preconditions.checkNotNullFromProvides(networkModule.providesOkHttpClient(dataSettingsStorage));
    }

    @Override
    public OkHttpClient get() {
        // Logging is decided from the settings current at this call, since the settings provider
        // is resolved afresh each time.
        return providesOkHttpClient(this.module, this.dataSettingsStorageProvider.get());
    }
}
