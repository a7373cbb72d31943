/*
 * Builds the TestHooksWebService that CardPreferencesFactory takes as input, through
 * RemoteDataModule.provideTestHooksWebService with an OkHttpClientManager and a
 * DataSettingsStorage. The module and two providers are captured at construction. get() resolves
 * the manager, then the storage, and delegates to the static provideTestHooksWebService.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import testhooks.TestHooksWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TestHooksWebServiceFactory implements Factory<TestHooksWebService> {
    private final RemoteDataModule module;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Only references are stored; no provider is called here.
     */
    public TestHooksWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static TestHooksWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new TestHooksWebServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    public static TestHooksWebService provideTestHooksWebService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // A null module result becomes a NullPointerException via checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideTestHooksWebService(httpManager, storage));
    }

    @Override
    public TestHooksWebService get() {
        // No instance is kept, so each call resolves both providers and calls the module again.
        return provideTestHooksWebService(module, managerProvider.get(), storageProvider.get());
    }
}
