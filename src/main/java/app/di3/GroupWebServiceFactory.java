/*
 * Creates the GroupWebService that GroupDataSourceFactory consumes, by giving
 * CoroutineDispatchers, an OkHttpClientManager and a DataSettingsStorage to
 * RemoteDataModule.provideGroupWebService. The three providers are captured at construction and
 * only resolved inside get(), in dispatchers, manager, storage order, which is also the argument
 * order of the module method. No field holds a result, so whether callers share one
 * GroupWebService depends on the providers or the scoping around this factory, not on this class.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.group.api4.GroupWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupWebServiceFactory implements Factory<GroupWebService> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Only keeps references; calling a provider is deferred to get(), so constructing the factory
     * is cheap and cannot fail on a missing dependency.
     */
    public GroupWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static GroupWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new GroupWebServiceFactory(remoteDataModule, dispatchersProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Usable without providers; the module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static GroupWebService provideGroupWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return Preconditions.checkNotNullFromProvides(instance.provideGroupWebService(dispatchers, httpManager, storage));
    }

    @Override
    public GroupWebService get() {
        // Arguments are evaluated left to right, so the dispatchers provider runs before the
        // manager and storage providers.
        return provideGroupWebService(module, dispatchersProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
