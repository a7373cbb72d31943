package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.user.api4.UserWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds the api4 UserWebService from CoroutineDispatchers, an OkHttpClientManager and
 * DataSettingsStorage via the module.
 */
public final class UserWebServiceFactory2 implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Carries CoroutineDispatchers, despite the settings name.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public UserWebServiceFactory2(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static UserWebServiceFactory2 create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new UserWebServiceFactory2(remoteDataModule, settingsProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * UserDataSourceFactory takes a provider of this api4 type as its fourth input, not the api3
     * service of the same simple name.
     */
    public static UserWebService provideUserWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideUserWebService(settings, httpManager, storage));
    }

    @Override
    public UserWebService get() {
        // All three providers are asked on each call, in declaration order.
        return provideUserWebService(module, settingsProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
