/*
 * Supplies a MetricsApiClient, obtained from RemoteDataModule.provideMetricsWebService with an
 * OkHttpClientManager and a DataSettingsStorage, under the static method name
 * provideSettingsService. The module and two providers are captured at construction. get()
 * resolves the manager, then the storage, and delegates to that static method.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import metricsservice.MetricsApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsServiceFactory implements Factory<MetricsApiClient> {
    private final RemoteDataModule module;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Neither provider is called here, so nothing is built until get().
     */
    public SettingsServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static SettingsServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new SettingsServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    public static MetricsApiClient provideSettingsService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // checkNotNullFromProvides throws a NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(instance.provideMetricsWebService(httpManager, storage));
    }

    @Override
    public MetricsApiClient get() {
        // No client is kept; every call repeats both provider lookups and the module call.
        return provideSettingsService(module, managerProvider.get(), storageProvider.get());
    }
}
