package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.sponsors.api4.SponsorsWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds the api4 SponsorsWebService from CoroutineDispatchers, an OkHttpClientManager and
 * DataSettingsStorage through the module.
 */
public final class SponsorsWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Holds CoroutineDispatchers; the settings name does not match its type.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public SponsorsWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static SponsorsWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new SponsorsWebServiceFactory(remoteDataModule, settingsProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Static entry for ready values; SponsorsDataSourceFactory takes a provider of this same
     * SponsorsWebService type.
     */
    public static SponsorsWebService provideSponsorsWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideSponsorsWebService(settings, httpManager, storage));
    }

    @Override
    public SponsorsWebService get() {
        // All three providers are queried on each call: dispatchers, then manager, then storage.
        return provideSponsorsWebService(module, settingsProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
