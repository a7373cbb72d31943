/*
 * Gathers everything RemoteDataModule.provideUserDataSource needs and returns its UserDataSource
 * on request. Two of the inputs share the simple name UserWebService but are different types: the
 * imported one from the api4 package and a fully qualified api3 one, so the two providers cannot
 * be swapped. The api4 service is the type UserWebServiceFactory2 produces, and the opt-out
 * service is the type OptOutWebServiceFactory produces. get() resolves all five providers and
 * passes them through the static provideUserDataSource.
 */
package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.user.UserDataSource;
import com.welnemex.remote.user.api4.UserWebService;
import com.welnemex.remote.user.calberel.CalberelOptOutWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UserDataSource from five inputs: dispatchers, helper, the api4 and api3 UserWebService,
 * and a CalberelOptOutWebService.
 */
public final class UserDataSourceFactory implements Factory<UserDataSource> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<DataExecutor.Helper> helperProvider;
    private final Provider<UserWebService> userServiceProvider;
    /**
     * Holds the api3 variant; the field name userService1Provider and the constructor parameter
     * userWebService2Provider refer to the same provider.
     */
    private final Provider<com.welnemex.remote.user.api3.UserWebService> userService1Provider;
    private final Provider<CalberelOptOutWebService> optOutServiceProvider;

    /**
     * Stores the six references without calling any provider, so no user service is built until
     * get().
     */
    public UserDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<UserWebService> userWebServiceProvider,
            final Provider<com.welnemex.remote.user.api3.UserWebService> userWebService2Provider,
            final Provider<CalberelOptOutWebService> optOutWebServiceProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.helperProvider = helperProvider;
        this.userServiceProvider = userWebServiceProvider;
        this.userService1Provider = userWebService2Provider;
        this.optOutServiceProvider = optOutWebServiceProvider;
    }

    public static UserDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<UserWebService> userWebServiceProvider,
            final Provider<com.welnemex.remote.user.api3.UserWebService> userWebService2Provider,
            final Provider<CalberelOptOutWebService> optOutWebServiceProvider) {
        return new UserDataSourceFactory(remoteDataModule, dispatchersProvider, helperProvider, userWebServiceProvider, userWebService2Provider, optOutWebServiceProvider);
    }

    public static UserDataSource provideUserDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final DataExecutor.Helper helper,
            final UserWebService userWebService,
            final com.welnemex.remote.user.api3.UserWebService userWebService2,
            final CalberelOptOutWebService optOutWebService) {
        // Argument order matches the module method: dispatchers, helper, api4 service, api3
        // service, opt-out service. A null result makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserDataSource(dispatchers, helper, userWebService, userWebService2, optOutWebService));
    }

    @Override
    public UserDataSource get() {
        // Providers are evaluated left to right on every call, and nothing is cached between
        // calls.
        return provideUserDataSource(module, dispatchersProvider.get(), helperProvider.get(), userServiceProvider.get(), userService1Provider.get(), optOutServiceProvider.get());
    }
}
