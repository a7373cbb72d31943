/*
 * Hands out SponsorsDataSource instances built by RemoteDataModule.provideSponsorsDataSource from
 * CoroutineDispatchers and a SponsorsWebService, the type SponsorsWebServiceFactory produces.
 * Construction or create fixes the module and two providers. get() resolves the dispatchers first,
 * then the service, and routes through the static provideSponsorsDataSource.
 */
package app.di3;

import com.welnemex.remote.sponsors.SponsorsDataSource;
import com.welnemex.remote.sponsors.api4.SponsorsWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SponsorsDataSourceFactory implements Factory<SponsorsDataSource> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<SponsorsWebService> serviceProvider;

    /**
     * Stores the providers without calling them, so building the factory never triggers
     * construction of a SponsorsWebService.
     */
    public SponsorsDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<SponsorsWebService> sponsorsWebServiceProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.serviceProvider = sponsorsWebServiceProvider;
    }

    public static SponsorsDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<SponsorsWebService> sponsorsWebServiceProvider) {
        return new SponsorsDataSourceFactory(remoteDataModule, dispatchersProvider, sponsorsWebServiceProvider);
    }

    /**
     * Static form for callers holding both values; the module's result passes through Preconditions.checkNotNullFromProvides.
     */
    public static SponsorsDataSource provideSponsorsDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final SponsorsWebService sponsorsWebService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSponsorsDataSource(dispatchers, sponsorsWebService));
    }

    @Override
    public SponsorsDataSource get() {
        // Nothing is cached; each call resolves both providers again and asks the module for a new
        // result, unless those providers or the module reuse instances themselves.
        return provideSponsorsDataSource(module, dispatchersProvider.get(), serviceProvider.get());
    }
}
