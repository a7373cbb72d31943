package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.user.calberel.CalberelOptOutWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds a CalberelOptOutWebService from CoroutineDispatchers, an OkHttpClientManager and
 * DataSettingsStorage via the module.
 */
public final class OptOutWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Supplies CoroutineDispatchers, although it is named settingsProvider.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public OptOutWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static OptOutWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new OptOutWebServiceFactory(remoteDataModule, settingsProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Static form for ready values; UserDataSourceFactory takes a provider of this
     * CalberelOptOutWebService type as its last input.
     */
    public static CalberelOptOutWebService provideOptOutWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideOptOutWebService(settings, httpManager, storage));
    }

    @Override
    public CalberelOptOutWebService get() {
        // Every call queries the three providers anew, in declaration order.
        return provideOptOutWebService(module, settingsProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
