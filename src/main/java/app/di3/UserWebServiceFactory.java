/*
 * Factory that builds a UserWebService through RemoteDataModule from coroutine dispatchers, an
 * HTTP client manager and settings storage, each fetched from its provider on every get().
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.user.api3.UserWebService;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserWebServiceFactory implements Factory<UserWebService> {
  private final RemoteDataModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<OkHttpClientManager> okHttpClientProvider;

  private final Provider<DataSettingsStorage> settingsStorageProvider;

  /**
   * Takes the HTTP client manager before the settings storage, the reverse of
   * DeviceWebServiceFactory and QuotesWebServiceFactory, so arguments must not be copied across by
   * position.
   */
  public UserWebServiceFactory(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public UserWebService get() {
    // Fetches dispatchers, HTTP client manager and settings storage in that order, the order that
    // provideInstance and provideApi3UserWebService take.
    return provideInstance(module, dispatchersProvider.get(), okHttpClientProvider.get(), settingsStorageProvider.get());
  }

  public static UserWebServiceFactory create(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    // Only stores the providers; none is called here.
    return new UserWebServiceFactory(module, dispatchersProvider, okHttpClientProvider, settingsStorageProvider);
  }

  /**
   * Each call goes to the module again and passes its result through Preconditions.checkNotNullFromProvides. Nothing is cached
   * in this class, so repeated get() calls repeat the module call.
   */
  public static UserWebService provideInstance(RemoteDataModule module,
      CoroutineDispatchers dispatchers, OkHttpClientManager okHttpClient,
      DataSettingsStorage settingsStorage) {
    // The module method is provideApi3UserWebService; a null from it makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(module.provideApi3UserWebService(dispatchers, okHttpClient, settingsStorage));
  }
}
