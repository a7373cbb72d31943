/*
 * Makes the opt-out web service available on request through
 * RemoteDataModule.provideCalberelOptOutWebService. Its fields are the module and three providers,
 * set once at construction. get() pulls a value from each in order and passes them to the static
 * provideOptOutWebService, whose result is null-checked before return. Nothing is stored after the
 * call, so each get() builds through the module again unless the supplied providers or the module
 * itself reuse an instance.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.user.calberel.CalberelOptOutWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a CalberelOptOutWebService from CoroutineDispatchers, an OkHttpClientManager and
 * DataSettingsStorage via the module.
 */
public final class OptOutWebServiceFactory implements Factory<CalberelOptOutWebService> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Captures references only; the providers are not called until get(), so a dependency graph
     * can be assembled before any of its objects exist.
     */
    public OptOutWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static OptOutWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new OptOutWebServiceFactory(remoteDataModule, dispatchersProvider, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Static form for ready values; UserDataSourceFactory takes a provider of this
     * CalberelOptOutWebService type as its last input.
     */
    public static CalberelOptOutWebService provideOptOutWebService(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // UserDataSourceFactory never gets a null opt-out service through this path.
        return Preconditions.checkNotNullFromProvides(instance.provideCalberelOptOutWebService(dispatchers, httpManager, storage));
    }

    @Override
    public CalberelOptOutWebService get() {
        return provideOptOutWebService(module, dispatchersProvider.get(), managerProvider.get(), storageProvider.get());
    }
}
