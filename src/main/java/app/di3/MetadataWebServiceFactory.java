/*
 * Factory that builds a MetadataWebService through RemoteDataModule from an HTTP client manager
 * and settings storage, fetching both from providers on each get().
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;

import webservice.MetadataWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MetadataWebServiceFactory implements Factory<MetadataWebService> {
  private final RemoteDataModule module;

  private final Provider<OkHttpClientManager> okHttpClientProvider;

  private final Provider<DataSettingsStorage> settingsStorageProvider;

  public MetadataWebServiceFactory(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public MetadataWebService get() {
    // Passes the HTTP client manager first and the settings storage second, the order
    // provideInstance takes.
    return provideInstance(module, okHttpClientProvider.get(), settingsStorageProvider.get());
  }

  public static MetadataWebServiceFactory create(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    // Only wraps the constructor; no provider is called here.
    return new MetadataWebServiceFactory(module, okHttpClientProvider, settingsStorageProvider);
  }

  /**
   * Called by get() with freshly fetched dependencies on every call. The module's result goes
   * through Preconditions.checkNotNullFromProvides, and nothing is cached here.
   */
  public static MetadataWebService provideInstance(RemoteDataModule module,
      OkHttpClientManager okHttpClient, DataSettingsStorage settingsStorage) {
    // The module method called is provideCardWebService, and its return value is what this factory
    // supplies as a MetadataWebService.
    return Preconditions.checkNotNullFromProvides(module.provideCardWebService(okHttpClient, settingsStorage));
  }
}
