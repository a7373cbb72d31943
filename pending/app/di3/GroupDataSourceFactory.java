package app.di3;

import com.welnemex.remote.group.GroupDataSource;
import com.welnemex.remote.group.api4.GroupWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds a GroupDataSource from CoroutineDispatchers and the api4 GroupWebService; unlike the
 * sensor and session sources, it takes no DataExecutor.Helper.
 */
public final class GroupDataSourceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<GroupWebService> serviceProvider;

    public GroupDataSourceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<GroupWebService> groupWebServiceProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = groupWebServiceProvider;
    }

    public static GroupDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<GroupWebService> groupWebServiceProvider) {
        return new GroupDataSourceFactory(remoteDataModule, settingsProvider, groupWebServiceProvider);
    }

    /**
     * Static form for callers that already hold both values.
     */
    public static GroupDataSource provideGroupDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final GroupWebService groupWebService) {
        return vl.b_2.d(instance.provideGroupDataSource(settings, groupWebService));
    }

    @Override
    public GroupDataSource get() {
        // Dispatchers are fetched before the web service on each call.
        return provideGroupDataSource(module, settingsProvider.get(), serviceProvider.get());
    }
}
