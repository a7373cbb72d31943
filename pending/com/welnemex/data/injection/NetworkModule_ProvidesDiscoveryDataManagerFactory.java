package com.welnemex.data.injection;

import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.discovery.DiscoveryDataManager;

import nm.a_2;

import vl.b_2;

/**
 * Supplies DiscoveryDataManager built on OkHttpClientManager rather than on the plain OkHttpClient
 * used by the other network factories here.
 */
public final class NetworkModule_ProvidesDiscoveryDataManagerFactory implements a_2<DiscoveryDataManager> {
    private final NetworkModule module;
    private final a_2<OkHttpClientManager> okHttpClientManagerProvider;

    public NetworkModule_ProvidesDiscoveryDataManagerFactory(NetworkModule networkModule, a_2<OkHttpClientManager> provider) {
        this.module = networkModule;
        this.okHttpClientManagerProvider = provider;
    }

    public static NetworkModule_ProvidesDiscoveryDataManagerFactory create(NetworkModule networkModule, a_2<OkHttpClientManager> provider) {
        return new NetworkModule_ProvidesDiscoveryDataManagerFactory(networkModule, provider);
    }

    public static DiscoveryDataManager providesDiscoveryDataManager(NetworkModule networkModule, OkHttpClientManager okHttpClientManager) {
        return b_2.d(networkModule.providesDiscoveryDataManager(okHttpClientManager));
    }

    @Override
    public DiscoveryDataManager get() {
        // The client manager is fetched from its provider on every call, and a new
        // DiscoveryDataManager is built each time.
        return providesDiscoveryDataManager(this.module, this.okHttpClientManagerProvider.get());
    }
}
