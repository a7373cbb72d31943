/*
 * Supplies LocationCacheStrategy objects to the dependency graph by delegating to DataModule. The
 * graph builds it through create, passing the module and three providers. Each get call then pulls
 * a UserDataManager, a UsageDatabase and an ILocationCache from those providers. It hands them to
 * the static provideLocationCacheStrategy, which calls the module and rejects a null result.
 */
package com.welnemex.data.injection;

import com.welnemex.data.location.ILocationCache;
import com.welnemex.data.location.LocationCacheStrategy;
import com.welnemex.data.user.UserDataManager;

import app.events.UsageDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideLocationCacheStrategyFactory implements Provider<LocationCacheStrategy> {
    private final DataModule module;
    private final Provider<UserDataManager> usersProvider;
    private final Provider<UsageDatabase> eventDBProvider;
    private final Provider<ILocationCache> locationCacheProvider;

    public DataModule_ProvideLocationCacheStrategyFactory(DataModule dataModule, Provider<UserDataManager> provider, Provider<UsageDatabase> provider2, Provider<ILocationCache> provider3) {
        this.module = dataModule;
        this.usersProvider = provider;
        this.eventDBProvider = provider2;
        this.locationCacheProvider = provider3;
    }

    public static DataModule_ProvideLocationCacheStrategyFactory create(DataModule dataModule, Provider<UserDataManager> provider, Provider<UsageDatabase> provider2, Provider<ILocationCache> provider3) {
        return new DataModule_ProvideLocationCacheStrategyFactory(dataModule, provider, provider2, provider3);
    }

    /**
     * Static form of the lookup for callers that already hold the three dependencies and need no
     * providers.
     */
    public static LocationCacheStrategy provideLocationCacheStrategy(DataModule dataModule, UserDataManager userDataManager, UsageDatabase eventDB, ILocationCache locationCache) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(dataModule.provideLocationCacheStrategy(userDataManager, eventDB, locationCache));
    }

    @Override
    public LocationCacheStrategy get() {
        // The three providers are queried left to right on every call, and the factory stores no
        // instance of its own.
        return provideLocationCacheStrategy(this.module, this.usersProvider.get(), this.eventDBProvider.get(), this.locationCacheProvider.get());
    }
}
