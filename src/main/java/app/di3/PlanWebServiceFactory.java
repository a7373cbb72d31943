/*
 * Factory that builds a PlanWebService2 through RemoteDataModule from an HTTP client manager and
 * settings storage.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;

import plan.PlanWebService2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlanWebServiceFactory implements Factory<PlanWebService2> {
  private final RemoteDataModule module;

  private final Provider<OkHttpClientManager> okHttpClientProvider;

  private final Provider<DataSettingsStorage> settingsStorageProvider;

  public PlanWebServiceFactory(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public PlanWebService2 get() {
    // Both providers are called on every get(), so each call also makes a new module call.
    return provideInstance(module, okHttpClientProvider.get(), settingsStorageProvider.get());
  }

  public static PlanWebServiceFactory create(RemoteDataModule module,
      Provider<OkHttpClientManager> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsStorageProvider) {
    // Stores the providers without calling them.
    return new PlanWebServiceFactory(module, okHttpClientProvider, settingsStorageProvider);
  }

  /**
   * Static form for callers that hold both dependencies. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PlanWebService2 provideInstance(RemoteDataModule module,
      OkHttpClientManager okHttpClient, DataSettingsStorage settingsStorage) {
    // If module.providePlanWebService returns null, checkNotNullFromProvides throws rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.providePlanWebService(okHttpClient, settingsStorage));
  }
}
