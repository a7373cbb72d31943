/*
 * Builds the api4 UserWebService, the type UserDataSourceFactory takes as its first user service,
 * by passing CoroutineDispatchers, an OkHttpClientManager and a DataSettingsStorage to
 * RemoteDataModule.provideUserWebService. The module and three providers are fixed at
 * construction. get() resolves them in that order and delegates to the static
 * provideUserWebService, which callers already holding the values can call directly.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.user.api4.UserWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserWebServiceFactory2 implements Factory<UserWebService> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * No provider is called here; dependencies are only resolved inside get().
     */
    public UserWebServiceFactory2(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static UserWebServiceFactory2 create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new UserWebServiceFactory2(remoteDataModule, dispatchersProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    public static UserWebService provideUserWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserWebService(dispatchers, httpManager, storage));
    }

    @Override
    public UserWebService get() {
        // Each call repeats the three provider lookups and the module call, since no service is
        // stored.
        return provideUserWebService(module, dispatchersProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
