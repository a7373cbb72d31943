/*
 * Supplies SensorDataSource instances through RemoteDataModule.provideSensorDataSource, which
 * receives CoroutineDispatchers, a DataExecutor.Helper and a SensorWebService. That last input is
 * the type SensorWebServiceFactory produces. The module and the three providers are captured at
 * construction. get() resolves dispatchers, helper and service in that order and passes them
 * through the static provideSensorDataSource.
 */
package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.sensor.SensorDataSource;
import com.welnemex.remote.sensor.api4.SensorWebService;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SensorDataSourceFactory implements Factory<SensorDataSource> {
    private final RemoteDataModule module;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<DataExecutor.Helper> helperProvider;
    private final Provider<SensorWebService> serviceProvider;

    /**
     * Keeps the providers without calling them, so no dependency is built until get().
     */
    public SensorDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<SensorWebService> sensorWebServiceProvider) {
        this.module = remoteDataModule;
        this.dispatchersProvider = dispatchersProvider;
        this.helperProvider = helperProvider;
        this.serviceProvider = sensorWebServiceProvider;
    }

    public static SensorDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<CoroutineDispatchers> dispatchersProvider,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<SensorWebService> sensorWebServiceProvider) {
        return new SensorDataSourceFactory(remoteDataModule, dispatchersProvider, helperProvider, sensorWebServiceProvider);
    }

    public static SensorDataSource provideSensorDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers dispatchers,
            final DataExecutor.Helper helper,
            final SensorWebService sensorWebService) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSensorDataSource(dispatchers, helper, sensorWebService));
    }

    @Override
    public SensorDataSource get() {
        // No instance is cached, so every call repeats all three provider lookups and the module
        // call.
        return provideSensorDataSource(module, dispatchersProvider.get(), helperProvider.get(), serviceProvider.get());
    }
}
