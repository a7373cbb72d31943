/*
 * Exposes the module's provideZalsarenWebService behind a Factory so the web service is built only
 * when get() runs. The module and the manager and storage providers are stored at construction.
 * get() resolves the manager first, then the storage, and passes both to the static
 * provideZalsarenWebService, whose result is null-checked before return.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import zalsaren.ZalsarenWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ZalsarenWebService through the module from an OkHttpClientManager and
 * DataSettingsStorage.
 */
public final class ZalsarenWebServiceFactory implements Factory<ZalsarenWebService> {
    private final RemoteDataModule module;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Only references are kept; no provider is invoked during construction.
     */
    public ZalsarenWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static ZalsarenWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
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
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideZalsarenWebService(httpManager, storage));
    }

    @Override
    public ZalsarenWebService get() {
        // No service is cached, so each call repeats both provider lookups and the module call.
        return provideZalsarenWebService(module, managerProvider.get(), storageProvider.get());
    }
}
