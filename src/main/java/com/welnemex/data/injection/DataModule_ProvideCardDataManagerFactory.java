/*
 * Supplies CardDataManager objects: get reads an Application, DataJsonHelper, DataSettingsStorage,
 * DataExecutor and OkHttpClientManager from five stored providers and passes them to
 * DataModule.provideCardDataManager, which constructs a new manager. The static
 * provideCardDataManager takes already-resolved values instead, for callers that hold them. A null
 * from the module becomes a NullPointerException through Dagger's Preconditions.
 */
package com.welnemex.data.injection;

import android.app.Application;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.card.CardDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideCardDataManagerFactory implements Provider {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataJsonHelper> dataJsonHelperProvider;

  private final Provider<DataSettingsStorage> dataSettingsStorageProvider;

  /**
   * Its value becomes the executor parameter of DataModule.provideCardDataManager.
   */
  private final Provider<DataExecutor> dataExecutorProvider;

  private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

  public DataModule_ProvideCardDataManagerFactory(
      DataModule module,
      Provider<Application> applicationProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<DataExecutor> dataExecutorProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataJsonHelperProvider = dataJsonHelperProvider;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
    this.dataExecutorProvider = dataExecutorProvider;
    this.okHttpClientManagerProvider = okHttpClientManagerProvider;
  }

  /**
   * Stores the providers without calling them, so a failing provider only shows up on the first
   * get.
   */
  public static DataModule_ProvideCardDataManagerFactory create(
      DataModule module,
      Provider<Application> applicationProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<DataExecutor> dataExecutorProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    return new DataModule_ProvideCardDataManagerFactory(
        module, applicationProvider, dataJsonHelperProvider, dataSettingsStorageProvider, dataExecutorProvider, okHttpClientManagerProvider);
  }

  /**
   * Passes the five values to the module unchanged and in the same order.
   */
  public static CardDataManager provideCardDataManager(
      DataModule instance,
      Application application,
      DataJsonHelper dataJsonHelper,
      DataSettingsStorage dataSettingsStorage,
      DataExecutor executor,
      OkHttpClientManager okHttpClientManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDataManager(application, dataJsonHelper, dataSettingsStorage, executor, okHttpClientManager));
  }

  @Override
  public CardDataManager get() {
    // Each call invokes all five providers in parameter order and yields a fresh CardDataManager,
    // since the module method always calls new.
    return provideCardDataManager(
        module,
        applicationProvider.get(),
        dataJsonHelperProvider.get(),
        dataSettingsStorageProvider.get(),
        dataExecutorProvider.get(),
        okHttpClientManagerProvider.get());
  }
}
