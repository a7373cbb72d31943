/*
 * Factory that supplies a ContentLibraryRepository, obtained from
 * RemoteDataModule.provideContentWebService with an HTTP client manager and settings storage.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;

import app.content.ContentLibraryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncWebServiceFactory implements Factory<ContentLibraryRepository> {
  private final RemoteDataModule module;

  private final Provider<OkHttpClientManager> okHttpClientProvider;

  private final Provider<DataSettingsStorage> settingsStorageProvider;

  public SyncWebServiceFactory(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public ContentLibraryRepository get() {
    // Both dependencies are fetched afresh on each call and passed in HTTP client, settings order.
    return provideInstance(module, okHttpClientProvider.get(), settingsStorageProvider.get());
  }

  public static SyncWebServiceFactory create(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    // Wraps the constructor without calling the providers.
    return new SyncWebServiceFactory(module, okHttpClientProvider, settingsStorageProvider);
  }

  /**
   * Called by get() with freshly fetched dependencies. The module's result passes through
   * Preconditions.checkNotNullFromProvides, and nothing is cached in this class.
   */
  public static ContentLibraryRepository provideInstance(RemoteDataModule module,
      OkHttpClientManager okHttpClient, DataSettingsStorage settingsStorage) {
    // The ContentLibraryRepository returned is whatever provideContentWebService yields; a null
    // result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(module.provideContentWebService(okHttpClient, settingsStorage));
  }
}
