/*
 * Builds the SensorWebService that SensorDataSourceFactory consumes, by calling
 * RemoteDataModule.provideSensorWebService with CoroutineDispatchers, an OkHttpClientManager and a
 * DataSettingsStorage. The three providers and the module are stored when the factory is created,
 * directly or through create. get() resolves them and delegates to the static
 * provideSensorWebService, which callers holding ready values can use without providers.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.sensor.api4.SensorWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SensorWebServiceFactory implements Factory<SensorWebService> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Only stores references; a missing or failing dependency is not noticed until the first
     * get().
     */
    public SensorWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static SensorWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new SensorWebServiceFactory(remoteDataModule, dispatchersProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    public static SensorWebService provideSensorWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSensorWebService(dispatchers, httpManager, storage));
    }

    @Override
    public SensorWebService get() {
        // Providers run left to right, dispatchers then manager then storage, on every call, since
        // no result is kept.
        return provideSensorWebService(module, dispatchersProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
