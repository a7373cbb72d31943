package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import app.api.events.EventWebService2;

/**
 * Despite the class and method names, this yields an EventWebService2, built by the module's
 * provideEventWebService.
 */
public final class DataClientFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public DataClientFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static DataClientFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new DataClientFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Callable directly with ready values; the manager and the storage reach the module in that
     * order.
     */
    public static EventWebService2 provideDataClient(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideEventWebService(httpManager, storage));
    }

    @Override
    public EventWebService2 get() {
        // Both providers are queried on every call, the manager before the storage.
        return provideDataClient(module, managerProvider.get(), storageProvider.get());
    }
}
