package app.di3;

import com.welnemex.remote.sponsors.SponsorsDataSource;
import com.welnemex.remote.sponsors.api4.SponsorsWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SponsorsDataSource from CoroutineDispatchers and the api4 SponsorsWebService, without a
 * DataExecutor.Helper.
 */
public final class SponsorsDataSourceFactory implements Factory<SponsorsDataSource> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> settingsProvider;
    private final Provider<SponsorsWebService> serviceProvider;

    public SponsorsDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> settingsProvider,
            final Provider<SponsorsWebService> sponsorsWebServiceProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = sponsorsWebServiceProvider;
    }

    public static SponsorsDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> settingsProvider,
            final Provider<SponsorsWebService> sponsorsWebServiceProvider) {
        return new SponsorsDataSourceFactory(remoteDataModule, settingsProvider, sponsorsWebServiceProvider);
    }

    /**
     * Static form for callers holding both values; the module's result passes through Preconditions.checkNotNullFromProvides.
     */
    public static SponsorsDataSource provideSponsorsDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final SponsorsWebService sponsorsWebService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSponsorsDataSource(settings, sponsorsWebService));
    }

    @Override
    public SponsorsDataSource get() {
        // Dispatchers are fetched before the web service on every call.
        return provideSponsorsDataSource(module, settingsProvider.get(), serviceProvider.get());
    }
}
