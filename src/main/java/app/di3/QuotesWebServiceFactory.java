/*
 * Factory that builds a QuotesWebService through RemoteDataModule from coroutine dispatchers,
 * settings storage and an HTTP client manager, each fetched from its provider on every get().
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.remote.quotes.api4.QuotesWebService;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuotesWebServiceFactory implements Factory<QuotesWebService> {
  private final RemoteDataModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DataSettingsStorage> settingsStorageProvider;

  private final Provider<OkHttpClientManager> okHttpClientProvider;

  public QuotesWebServiceFactory(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataSettingsStorage> settingsStorageProvider,
      Provider<OkHttpClientManager> okHttpClientProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public QuotesWebService get() {
    // Calls the three providers in dispatchers, settings storage, HTTP client order on every
    // get(), so nothing is reused between calls unless the providers themselves reuse it.
    return provideInstance(module, dispatchersProvider.get(), settingsStorageProvider.get(), okHttpClientProvider.get());
  }

  public static QuotesWebServiceFactory create(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataSettingsStorage> settingsStorageProvider,
      Provider<OkHttpClientManager> okHttpClientProvider) {
    // Only wraps the constructor; the providers are not touched here.
    return new QuotesWebServiceFactory(module, dispatchersProvider, settingsStorageProvider, okHttpClientProvider);
  }

  /**
   * Parameter order matches module.provideQuotesWebService and DeviceWebServiceFactory. The
   * module's result passes through Preconditions.checkNotNullFromProvides, and nothing is cached here.
   */
  public static QuotesWebService provideInstance(RemoteDataModule module,
      CoroutineDispatchers dispatchers, DataSettingsStorage settingsStorage,
      OkHttpClientManager okHttpClient) {
    // Throws through checkNotNullFromProvides if provideQuotesWebService returns null.
    return Preconditions.checkNotNullFromProvides(module.provideQuotesWebService(dispatchers, settingsStorage, okHttpClient));
  }
}
