package app.di3;

import auth.AuthStore;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;

/**
 * The product is an AuthStore, obtained from the module's provideInternalWebService, not a type
 * named after this class.
 */
public final class DataServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public DataServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static DataServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new DataServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Takes the manager, then the storage, matching the module method's parameter order.
     */
    public static AuthStore provideDataService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideInternalWebService(httpManager, storage));
    }

    @Override
    public AuthStore get() {
        // Both providers are asked again on every call, the manager first.
        return provideDataService(module, managerProvider.get(), storageProvider.get());
    }
}
