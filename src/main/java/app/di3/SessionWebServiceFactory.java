/*
 * Creates the SessionWebService consumed by SessionDataSourceFactory, passing
 * CoroutineDispatchers, an OkHttpClientManager and a DataSettingsStorage to
 * RemoteDataModule.provideSessionWebService. The factory holds the module and three providers from
 * construction. get() resolves them and calls the static provideSessionWebService. This class
 * keeps no instance, so sharing one service between callers depends on the providers or the
 * scoping around this factory.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.session.api4.SessionWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionWebServiceFactory implements Factory<SessionWebService> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Stores references only; provider calls are deferred to get().
     */
    public SessionWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static SessionWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new SessionWebServiceFactory(remoteDataModule, dispatchersProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    public static SessionWebService provideSessionWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSessionWebService(dispatchers, httpManager, storage));
    }

    @Override
    public SessionWebService get() {
        // The dispatchers, manager and storage providers are queried in that order on every call.
        return provideSessionWebService(module, dispatchersProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
