/*
 * Wires an OkHttpClientManager and a DataSettingsStorage into the module to yield the internal web
 * service on demand. Construction, directly or through create, only captures the module and the
 * two providers. get() resolves them, manager first, and routes through provideDataService, the
 * same static path a caller with ready values would use.
 */
package app.di3;

import webservice.InternalWebService;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The product is an InternalWebService, obtained from the module's provideInternalWebService, not a type
 * named after this class.
 */
public final class DataServiceFactory implements Factory<InternalWebService> {
    private final RemoteDataModule module;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * No provider is called here, so a dependency that fails to build only surfaces on the first
     * get().
     */
    public DataServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static DataServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new DataServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    public static InternalWebService provideDataService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // A null from the module is turned into a NullPointerException by checkNotNullFromProvides
        // rather than returned.
        return Preconditions.checkNotNullFromProvides(instance.provideInternalWebService(httpManager, storage));
    }

    @Override
    public InternalWebService get() {
        return provideDataService(module, managerProvider.get(), storageProvider.get());
    }
}
