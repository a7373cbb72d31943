/*
 * Supplies a DeviceRepository by passing coroutine dispatchers and a DeviceDataSource to
 * RepositoryModule.createDeviceRepository, dispatchers first.
 */
package app.di.repository;

import com.welnemex.remote.device.DeviceDataSource;
import com.welnemex.repository.device.DeviceRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DeviceDataSource> deviceDataSource;

  public DeviceRepositoryFactory(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<DeviceDataSource> deviceDataSource) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.deviceDataSource = deviceDataSource;
  }

  @Override
  public DeviceRepository get() {
    // Resolves the dispatchers and then the data source on each call. It requests a new repository
    // from the module each time rather than reusing one.
    return provideDeviceRepository(module, dispatchersProvider.get(), deviceDataSource.get());
  }

  public static DeviceRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<DeviceDataSource> deviceDataSource) {
    // Creating the factory reads no provider, so errors from a provider first appear on get().
    return new DeviceRepositoryFactory(module, dispatchersProvider, deviceDataSource);
  }

  public static DeviceRepository provideDeviceRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, DeviceDataSource deviceDataSource) {
    // Throws a NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(module.createDeviceRepository(dispatchers, deviceDataSource));
  }
}
