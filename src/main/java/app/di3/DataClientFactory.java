/*
 * Produces an EventWebService2 by passing an OkHttpClientManager and a DataSettingsStorage to
 * RemoteDataModule.provideEventWebService. The factory keeps the module and two providers. get()
 * fetches the manager first, then the storage, and delegates to the static provideDataClient,
 * which callers holding both values can use directly.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import app.api.events.EventWebService2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataClientFactory implements Factory<EventWebService2> {
    private final RemoteDataModule module;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    public DataClientFactory(final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static DataClientFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new DataClientFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    public static EventWebService2 provideDataClient(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller of this method never receives null.
        return Preconditions.checkNotNullFromProvides(instance.provideEventWebService(httpManager, storage));
    }

    @Override
    public EventWebService2 get() {
        // Nothing is cached: each call queries both providers again and invokes the module method
        // again.
        return provideDataClient(module, managerProvider.get(), storageProvider.get());
    }
}
