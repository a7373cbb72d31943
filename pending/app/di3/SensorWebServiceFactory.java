package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.sensor.api4.SensorWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds the api4 SensorWebService from CoroutineDispatchers, an OkHttpClientManager and
 * DataSettingsStorage via the module.
 */
public final class SensorWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Carries CoroutineDispatchers despite being called settingsProvider.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public SensorWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static SensorWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new SensorWebServiceFactory(remoteDataModule, settingsProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Static form for callers holding ready values; SensorDataSourceFactory takes a provider of
     * this same SensorWebService type.
     */
    public static SensorWebService provideSensorWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideSensorWebService(settings, httpManager, storage));
    }

    @Override
    public SensorWebService get() {
        // All three providers are asked on each call, dispatchers first, then manager, then
        // storage.
        return provideSensorWebService(module, settingsProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
