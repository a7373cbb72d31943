/*
 * Produces SessionDataSource objects via RemoteDataModule.provideSessionDataSource, supplying
 * CoroutineDispatchers, a DataExecutor.Helper and a SessionWebService, the type
 * SessionWebServiceFactory produces. Construction records the module and three providers. get()
 * asks each provider in dispatchers, helper, service order and hands the values to the static
 * provideSessionDataSource, the same path used by callers that already hold them.
 */
package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.session.SessionDataSource;
import com.welnemex.remote.session.api4.SessionWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionDataSourceFactory implements Factory<SessionDataSource> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<DataExecutor.Helper> helperProvider;
    private final Provider<SessionWebService> serviceProvider;

    /**
     * No provider is invoked here, so creating the factory builds nothing.
     */
    public SessionDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<SessionWebService> sessionWebServiceProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.helperProvider = helperProvider;
        this.serviceProvider = sessionWebServiceProvider;
    }

    public static SessionDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<SessionWebService> sessionWebServiceProvider) {
        return new SessionDataSourceFactory(remoteDataModule, dispatchersProvider, helperProvider, sessionWebServiceProvider);
    }

    public static SessionDataSource provideSessionDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final DataExecutor.Helper helper,
            final SessionWebService sessionWebService) {
        // Null from the module is rejected: checkNotNullFromProvides throws a NullPointerException
        // rather than return it.
        return Preconditions.checkNotNullFromProvides(instance.provideSessionDataSource(dispatchers, helper, sessionWebService));
    }

    @Override
    public SessionDataSource get() {
        // No field stores the result, so each call repeats the three lookups and the module call.
        return provideSessionDataSource(module, dispatchersProvider.get(), helperProvider.get(), serviceProvider.get());
    }
}
