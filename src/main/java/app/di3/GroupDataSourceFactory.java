/*
 * Hands out GroupDataSource instances built by RemoteDataModule.provideGroupDataSource from
 * CoroutineDispatchers and a GroupWebService. GroupWebServiceFactory produces the GroupWebService
 * type this factory consumes. get() reads the dispatchers provider, then the service provider, and
 * goes through the static provideGroupDataSource.
 */
package app.di3;

import com.welnemex.remote.group.GroupDataSource;
import com.welnemex.remote.group.api4.GroupWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupDataSourceFactory implements Factory<GroupDataSource> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<GroupWebService> serviceProvider;

    public GroupDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<GroupWebService> groupWebServiceProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.serviceProvider = groupWebServiceProvider;
    }

    public static GroupDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<GroupWebService> groupWebServiceProvider) {
        return new GroupDataSourceFactory(remoteDataModule, dispatchersProvider, groupWebServiceProvider);
    }

    public static GroupDataSource provideGroupDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final GroupWebService groupWebService) {
        // If the module yields null, checkNotNullFromProvides throws a NullPointerException
        // instead of letting null reach the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideGroupDataSource(dispatchers, groupWebService));
    }

    @Override
    public GroupDataSource get() {
        // Every call re-resolves both providers and rebuilds through the module; no instance is
        // kept.
        return provideGroupDataSource(module, dispatchersProvider.get(), serviceProvider.get());
    }
}
