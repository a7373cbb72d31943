/*
 * Supplies GroupDataManager objects by reading an executor, settings storage, GroupMedications and
 * HTTP client manager from stored providers and passing them to
 * DataModule.provideGroupDataManager. Each get builds a new manager, and both get and the static
 * method reject a null module result with NullPointerException.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.medication.GroupMedications;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideGroupDataManagerFactory implements Provider {
  private final DataModule module;

  private final Provider<DataExecutor> dataExecutorProvider;

  private final Provider<DataSettingsStorage> dataSettingsStorageProvider;

  /**
   * Must supply a GroupMedications, which DataModule itself builds from a GroupConfigApi alone.
   */
  private final Provider<GroupMedications> groupMedicationsProvider;

  private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

  public DataModule_ProvideGroupDataManagerFactory(
      DataModule module,
      Provider<DataExecutor> dataExecutorProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<GroupMedications> groupMedicationsProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    this.module = module;
    this.dataExecutorProvider = dataExecutorProvider;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
    this.groupMedicationsProvider = groupMedicationsProvider;
    this.okHttpClientManagerProvider = okHttpClientManagerProvider;
  }

  /**
   * Keeps the providers without invoking them, so the dependencies are first resolved by the first
   * get call.
   */
  public static DataModule_ProvideGroupDataManagerFactory create(
      DataModule module,
      Provider<DataExecutor> dataExecutorProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<GroupMedications> groupMedicationsProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    return new DataModule_ProvideGroupDataManagerFactory(
        module, dataExecutorProvider, dataSettingsStorageProvider, groupMedicationsProvider, okHttpClientManagerProvider);
  }

  /**
   * Entry point for already-resolved values; passes them to the module unchanged.
   */
  public static GroupDataManager provideGroupDataManager(
      DataModule instance,
      DataExecutor executor,
      DataSettingsStorage dataSettingsStorage,
      GroupMedications groupMedications,
      OkHttpClientManager okHttpClientManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDataManager(executor, dataSettingsStorage, groupMedications, okHttpClientManager));
  }

  @Override
  public GroupDataManager get() {
    // Providers are read in parameter order, with groupMedicationsProvider third; a failure in any
    // of them aborts before the module is called.
    return provideGroupDataManager(
        module,
        dataExecutorProvider.get(),
        dataSettingsStorageProvider.get(),
        groupMedicationsProvider.get(),
        okHttpClientManagerProvider.get());
  }
}
