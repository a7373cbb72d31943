/*
 * Supplies EventDataManager objects: get reads a DataExecutor, DataSettingsStorage and
 * OkHttpClientManager from its providers and passes them to DataModule.provideEvents, which builds
 * a new manager each time; a null result throws NullPointerException.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.event.EventDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideEventsFactory implements Provider {
  private final DataModule module;

  private final Provider<DataExecutor> dataExecutorProvider;

  private final Provider<DataSettingsStorage> dataSettingsStorageProvider;

  private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

  public DataModule_ProvideEventsFactory(
      DataModule module,
      Provider<DataExecutor> dataExecutorProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    this.module = module;
    this.dataExecutorProvider = dataExecutorProvider;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
    this.okHttpClientManagerProvider = okHttpClientManagerProvider;
  }

  /**
   * Only wraps the constructor; no provider is called until get.
   */
  public static DataModule_ProvideEventsFactory create(
      DataModule module,
      Provider<DataExecutor> dataExecutorProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    return new DataModule_ProvideEventsFactory(module, dataExecutorProvider, dataSettingsStorageProvider, okHttpClientManagerProvider);
  }

  /**
   * Static form for callers that already hold the three values; the module keeps this argument
   * order when calling the EventDataManager constructor.
   */
  public static EventDataManager provideEvents(
      DataModule instance,
      DataExecutor executor,
      DataSettingsStorage dataSettingsStorage,
      OkHttpClientManager okHttpClientManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvents(executor, dataSettingsStorage, okHttpClientManager));
  }

  @Override
  public EventDataManager get() {
    // All three providers are invoked on every call, executor first and HTTP client manager last,
    // so each call may see different instances if the providers return new ones.
    return provideEvents(
        module, dataExecutorProvider.get(), dataSettingsStorageProvider.get(), okHttpClientManagerProvider.get());
  }
}
