/*
 * Creates the SponsorsWebService consumed by SponsorsDataSourceFactory, handing
 * CoroutineDispatchers, an OkHttpClientManager and a DataSettingsStorage to
 * RemoteDataModule.provideSponsorsWebService. The module and three providers are stored once at
 * construction. get() resolves them in dispatchers, manager, storage order and delegates to the
 * static provideSponsorsWebService, which also serves callers that already hold the three values.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.sponsors.api4.SponsorsWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SponsorsWebServiceFactory implements Factory<SponsorsWebService> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Keeps references only; no provider runs until get().
     */
    public SponsorsWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static SponsorsWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new SponsorsWebServiceFactory(remoteDataModule, dispatchersProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    public static SponsorsWebService provideSponsorsWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // null never leaves this method.
        return Preconditions.checkNotNullFromProvides(instance.provideSponsorsWebService(dispatchers, httpManager, storage));
    }

    @Override
    public SponsorsWebService get() {
        // No field holds a built service, so each call repeats all three provider lookups and the
        // module call.
        return provideSponsorsWebService(module, dispatchersProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
