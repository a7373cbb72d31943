/*
 * Factory that builds a DeviceWebService through RemoteDataModule from coroutine dispatchers,
 * settings storage and an HTTP client manager. It fetches each of these from its provider on every
 * get().
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.device.api3.DeviceWebService;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceWebServiceFactory implements Factory<DeviceWebService> {
  private final RemoteDataModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DataSettingsStorage> settingsStorageProvider;

  private final Provider<OkHttpClientManager> okHttpClientProvider;

  public DeviceWebServiceFactory(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataSettingsStorage> settingsStorageProvider,
      Provider<OkHttpClientManager> okHttpClientProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DeviceWebService get() {
    // Each call fetches all three dependencies afresh and asks the module again; nothing is kept
    // between calls.
    return provideInstance(module, dispatchersProvider.get(), settingsStorageProvider.get(), okHttpClientProvider.get());
  }

  public static DeviceWebServiceFactory create(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataSettingsStorage> settingsStorageProvider,
      Provider<OkHttpClientManager> okHttpClientProvider) {
    // Only stores the providers; none of them is called here.
    return new DeviceWebServiceFactory(module, dispatchersProvider, settingsStorageProvider, okHttpClientProvider);
  }

  /**
   * Argument order is dispatchers, settings storage, then HTTP client manager, matching
   * module.provideDeviceWebService; UserWebServiceFactory takes the last two the other way round.
   */
  public static DeviceWebService provideInstance(RemoteDataModule module,
      CoroutineDispatchers dispatchers, DataSettingsStorage settingsStorage,
      OkHttpClientManager okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, instead of passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceWebService(dispatchers, settingsStorage, okHttpClient));
  }
}
