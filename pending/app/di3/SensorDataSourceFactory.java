package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.sensor.SensorDataSource;
import com.welnemex.remote.sensor.api4.SensorWebService;
import coroutines.CoroutineDispatchers;

/**
 * Builds a SensorDataSource from the module, CoroutineDispatchers, a DataExecutor.Helper and a
 * SensorWebService.
 */
public final class SensorDataSourceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    /**
     * Holds CoroutineDispatchers, not settings; the type governs, not the name.
     */
    private final nm.a_2<CoroutineDispatchers> settingsProvider;
    private final nm.a_2<DataExecutor.Helper> helperProvider;
    private final nm.a_2<SensorWebService> serviceProvider;

    public SensorDataSourceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<DataExecutor.Helper> helperProvider,
            final nm.a_2<SensorWebService> sensorWebServiceProvider) {
        this.module = remoteDataModule;
        this.settingsProvider = settingsProvider;
        this.helperProvider = helperProvider;
        this.serviceProvider = sensorWebServiceProvider;
    }

    public static SensorDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<CoroutineDispatchers> settingsProvider,
            final nm.a_2<DataExecutor.Helper> helperProvider,
            final nm.a_2<SensorWebService> sensorWebServiceProvider) {
        return new SensorDataSourceFactory(remoteDataModule, settingsProvider, helperProvider, sensorWebServiceProvider);
    }

    /**
     * Static entry for callers that already hold the values; the argument order must match the
     * module's provideSensorDataSource.
     */
    public static SensorDataSource provideSensorDataSource(
            final RemoteDataModule instance,
            final CoroutineDispatchers settings,
            final DataExecutor.Helper helper,
            final SensorWebService sensorWebService) {
        return vl.b_2.d(instance.provideSensorDataSource(settings, helper, sensorWebService));
    }

    @Override
    public SensorDataSource get() {
        // Providers are queried left to right on each call: dispatchers, then helper, then web
        // service.
        return provideSensorDataSource(module, settingsProvider.get(), helperProvider.get(), serviceProvider.get());
    }
}
