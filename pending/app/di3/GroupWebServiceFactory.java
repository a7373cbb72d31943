package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.group.api4.GroupWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds a GroupWebService through the module from CoroutineDispatchers, an OkHttpClientManager
 * and DataSettingsStorage.
 */
public final class GroupWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Supplies CoroutineDispatchers; the field is named settings, but the type decides what it
     * carries.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public GroupWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static GroupWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new GroupWebServiceFactory(remoteDataModule, settingsProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Usable without providers; the module's result passes through vl.b_2.d before it is returned.
     */
    public static GroupWebService provideGroupWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideGroupWebService(settings, httpManager, storage));
    }

    @Override
    public GroupWebService get() {
        // Every call queries all three providers anew, in declaration order: dispatchers, manager,
        // storage.
        return provideGroupWebService(module, settingsProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
