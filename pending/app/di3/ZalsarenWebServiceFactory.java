package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import zalsaren.ZalsarenWebService;

/**
 * Builds the ZalsarenWebService through the module from an OkHttpClientManager and
 * DataSettingsStorage.
 */
public final class ZalsarenWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public ZalsarenWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static ZalsarenWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new ZalsarenWebServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * ZalsarenDataSourceFactory takes a provider of this same ZalsarenWebService type
     * alongside its helper.
     */
    public static ZalsarenWebService provideZalsarenWebService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideZalsarenWebService(httpManager, storage));
    }

    @Override
    public ZalsarenWebService get() {
        // The manager provider is queried before the storage provider on every call.
        return provideZalsarenWebService(module, managerProvider.get(), storageProvider.get());
    }
}
