package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.session.SessionDataSource;
import com.welnemex.remote.session.api4.SessionWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds a SessionDataSource from CoroutineDispatchers, a DataExecutor.Helper and the api4
 * SessionWebService.
 */
public final class SessionDataSourceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Holds CoroutineDispatchers even though the name says settings.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<DataExecutor.Helper> helperProvider;
    private final nm.a_2<SessionWebService> serviceProvider;

    public SessionDataSourceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<DataExecutor.Helper> helperProvider,
            final nm.a_2<SessionWebService> sessionWebServiceProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.helperProvider = helperProvider;
        this.serviceProvider = sessionWebServiceProvider;
    }

    public static SessionDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<DataExecutor.Helper> helperProvider,
            final nm.a_2<SessionWebService> sessionWebServiceProvider) {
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
        return vl.b_2.d(instance.provideSessionDataSource(settings, helper, sessionWebService));
    }

    @Override
    public SessionDataSource get() {
        // Providers are queried left to right on each call: dispatchers, helper, then web service.
        return provideSessionDataSource(module, settingsProvider.get(), helperProvider.get(), serviceProvider.get());
    }
}
