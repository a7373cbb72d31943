package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.session.SessionDataSource;
import com.welnemex.remote.session.api4.SessionWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SessionDataSource from CoroutineDispatchers, a DataExecutor.Helper and the api4
 * SessionWebService.
 */
public final class SessionDataSourceFactory implements Factory<SessionDataSource> {
    private final RemoteDataModule module;
    /**
     * Holds CoroutineDispatchers even though the name says settings.
     */
    private final Provider<CoroutineDispatchers> settingsProvider;
    private final Provider<DataExecutor.Helper> helperProvider;
    private final Provider<SessionWebService> serviceProvider;

    public SessionDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> settingsProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<SessionWebService> sessionWebServiceProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.helperProvider = helperProvider;
        this.serviceProvider = sessionWebServiceProvider;
    }

    public static SessionDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> settingsProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<SessionWebService> sessionWebServiceProvider) {
        return new SessionDataSourceFactory(remoteDataModule, settingsProvider, helperProvider, sessionWebServiceProvider);
    }

    /**
     * Static entry for callers that already have the three values; the order must match the
     * module's provideSessionDataSource.
     */
    public static SessionDataSource provideSessionDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final DataExecutor.Helper helper,
            final SessionWebService sessionWebService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionDataSource(settings, helper, sessionWebService));
    }

    @Override
    public SessionDataSource get() {
        // Providers are queried left to right on each call: dispatchers, helper, then web service.
        return provideSessionDataSource(module, settingsProvider.get(), helperProvider.get(), serviceProvider.get());
    }
}
