package app.di.repository;

import com.welnemex.remote.device.DeviceDataSource;
import com.welnemex.repository.device.DeviceRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a DeviceRepository from the dispatchers and the device data source. The constructor
 * only stores the providers.
 */
public final class DeviceRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<DeviceDataSource> deviceDataSource;

  public DeviceRepositoryFactory(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<DeviceDataSource> deviceDataSource) {
    this.module = module;
    this.apiClient = apiClient;
    this.deviceDataSource = deviceDataSource;
  }

  /**
   * Each call resolves both providers, dispatchers first, and then calls the module again.
   */
  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, apiClient.get(), deviceDataSource.get());
  }

  public static DeviceRepositoryFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<DeviceDataSource> deviceDataSource) {
    return new DeviceRepositoryFactory(module, apiClient, deviceDataSource);
  }

  public static DeviceRepository provideDeviceRepository(RepositoryModule module,
      CoroutineDispatchers apiClient, DeviceDataSource deviceDataSource) {
    return vl.b_2.d(module.createDeviceRepository(apiClient, deviceDataSource));
  }
}
