package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import testhooks.TestHooksWebService;

/**
 * Builds the TestHooksWebService through the module from an OkHttpClientManager and
 * DataSettingsStorage.
 */
public final class TestHooksWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public TestHooksWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static TestHooksWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new TestHooksWebServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * CardPreferencesFactory takes a provider of this same TestHooksWebService type as its second
     * input.
     */
    public static TestHooksWebService provideTestHooksWebService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideTestHooksWebService(httpManager, storage));
    }

    @Override
    public TestHooksWebService get() {
        // The manager, then the storage, is queried anew on each call.
        return provideTestHooksWebService(module, managerProvider.get(), storageProvider.get());
    }
}
