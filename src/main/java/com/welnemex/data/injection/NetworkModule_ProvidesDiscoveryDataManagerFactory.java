/*
 * Supplies DiscoveryDataManager from NetworkModule, which needs the settings storage and an
 * OkHttpClientManager. The constructor keeps the module and both providers. get resolves them and
 * calls the static providesDiscoveryDataManager, which forwards to the module and null-checks the
 * result.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.discovery.DiscoveryDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesDiscoveryDataManagerFactory implements Provider<DiscoveryDataManager> {
    private final NetworkModule module;
    private final Provider<DataSettingsStorage> settingsProvider;
    private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

    /**
     * One parameter keeps the descriptive name settingsProvider while the other is a plain
     * provider. Order is settings first, then client manager, matching the module method.
     */
    public NetworkModule_ProvidesDiscoveryDataManagerFactory(NetworkModule networkModule, Provider<DataSettingsStorage> settingsProvider, Provider<OkHttpClientManager> provider) {
        this.module = networkModule;
        this.settingsProvider = settingsProvider;
        this.okHttpClientManagerProvider = provider;
    }

    public static NetworkModule_ProvidesDiscoveryDataManagerFactory create(NetworkModule networkModule, Provider<DataSettingsStorage> settingsProvider, Provider<OkHttpClientManager> provider) {
        return new NetworkModule_ProvidesDiscoveryDataManagerFactory(networkModule, settingsProvider, provider);
    }

    public static DiscoveryDataManager providesDiscoveryDataManager(NetworkModule networkModule, DataSettingsStorage settings, OkHttpClientManager okHttpClientManager) {
        // The module builds a new DiscoveryDataManager on each call, and checkNotNullFromProvides
        // throws NullPointerException if it ever returns null.
        return Preconditions.checkNotNullFromProvides(networkModule.providesDiscoveryDataManager(settings, okHttpClientManager));
    }

    @Override
    public DiscoveryDataManager get() {
        // Both providers are resolved on every get, settings first, so each call yields a
        // separately built manager.
        return providesDiscoveryDataManager(this.module, this.settingsProvider.get(), this.okHttpClientManagerProvider.get());
    }
}
