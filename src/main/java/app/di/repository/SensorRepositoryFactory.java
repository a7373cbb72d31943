/*
 * Supplies SensorRepository through Dagger's Factory interface by deferring to
 * RepositoryModule.createSensorRepository. The constructor only stores the module and two
 * providers. get() resolves the dispatchers and the data source and passes them, with the module,
 * to the static provideSensorRepository, which callers that already hold the instances can also
 * use directly.
 */
package app.di.repository;

import com.welnemex.remote.sensor.SensorDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.sensor.SensorRepository;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SensorRepositoryFactory implements Factory<SensorRepository> {
  private final RepositoryModule module;
  private final Provider<CoroutineDispatchers> dispatchersProvider;
  private final Provider<SensorDataSource> sourceProvider;

  public SensorRepositoryFactory(RepositoryModule module,
                                 Provider<CoroutineDispatchers> dispatchersProvider,
                                 Provider<SensorDataSource> sourceProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.sourceProvider = sourceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SensorRepository get() {
    // Nothing is cached here: every get() asks both providers again and calls the module again, so
    // any reuse comes from them.
    return provideSensorRepository(
        module, dispatchersProvider.get(), sourceProvider.get());
  }

  public static SensorRepositoryFactory create(RepositoryModule module,
                                               Provider<CoroutineDispatchers> dispatchersProvider,
                                               Provider<SensorDataSource> sourceProvider) {
    return new SensorRepositoryFactory(
        module, dispatchersProvider, sourceProvider);
  }

  public static SensorRepository provideSensorRepository(RepositoryModule module,
                                                         CoroutineDispatchers dispatchers,
                                                         SensorDataSource source) {
    // checkNotNullFromProvides returns the module's repository unchanged and throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(module.createSensorRepository(dispatchers, source));
  }
}
