package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.session.api4.SessionWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds the api4 SessionWebService from CoroutineDispatchers, an OkHttpClientManager and
 * DataSettingsStorage through the module.
 */
public final class SessionWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Carries CoroutineDispatchers despite the settings name.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public SessionWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static SessionWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new SessionWebServiceFactory(remoteDataModule, settingsProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Static entry for ready values; SessionDataSourceFactory takes a provider of this same
     * SessionWebService type.
     */
    public static SessionWebService provideSessionWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideSessionWebService(settings, httpManager, storage));
    }

    @Override
    public SessionWebService get() {
        // All three providers are asked on each call: dispatchers, then manager, then storage.
        return provideSessionWebService(module, settingsProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
