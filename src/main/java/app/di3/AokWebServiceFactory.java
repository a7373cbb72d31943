package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;

import lanlanex.LanlaNexClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider for LanlaNexClient, built from the HTTP client manager and settings storage, both fetched
 * from their providers on each get().
 */
public final class AokWebServiceFactory implements Factory<LanlaNexClient> {
  private final RemoteDataModule module;

  private final Provider<OkHttpClientManager> okHttpClientProvider;

  private final Provider<DataSettingsStorage> settingsStorageProvider;

  public AokWebServiceFactory(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public LanlaNexClient get() {
    return provideInstance(module, okHttpClientProvider.get(), settingsStorageProvider.get());
  }

  public static AokWebServiceFactory create(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    return new AokWebServiceFactory(module, okHttpClientProvider, settingsStorageProvider);
  }

  /**
   * Argument order follows module.provideAokWebService. The module's result passes through
   * Preconditions.checkNotNullFromProvides, and nothing is cached here.
   */
  public static LanlaNexClient provideInstance(RemoteDataModule module,
      OkHttpClientManager okHttpClient, DataSettingsStorage settingsStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideAokWebService(okHttpClient, settingsStorage));
  }
}
