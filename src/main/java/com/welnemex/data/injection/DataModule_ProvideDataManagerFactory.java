/*
 * Supplies DataManager objects by gathering eight collaborators from stored providers and passing
 * them to DataModule.provideDataManager, the widest of the module's methods. The constructor and
 * create only keep the providers. get invokes all of them on each call, in the fixed order of the
 * module method's parameters, and the module builds a new DataManager from the results. The static
 * provideDataManager makes the same call with values already resolved, and both paths throw
 * NullPointerException if the module returns null.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataManager;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.discovery.DiscoveryDataManager;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.medication.GroupMedications;
import com.welnemex.data.user.UserDataManager;

import api.SensorMessageApi;
import api.ServiceApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideDataManagerFactory implements Provider {
  private final DataModule module;

  private final Provider<DataSettingsStorage> dataSettingsStorageProvider;

  /**
   * Supplies the ServiceApi that the module passes on as reportsWebService.
   */
  private final Provider<ServiceApi> reportsWebServiceProvider;

  /**
   * Supplies the SensorMessageApi that the module passes on as eventWebService.
   */
  private final Provider<SensorMessageApi> eventWebServiceProvider;

  private final Provider<DiscoveryDataManager> discoveryDataManagerProvider;

  /**
   * The group, medication and user providers give DataManager the same types that DataModule
   * builds in provideGroupDataManager, provideMedications and provideUserDataManager.
   */
  private final Provider<GroupDataManager> groupsProvider;

  private final Provider<GroupMedications> groupMedicationsProvider;

  private final Provider<UserDataManager> usersProvider;

  private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

  public DataModule_ProvideDataManagerFactory(
      DataModule module,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<ServiceApi> reportsWebServiceProvider,
      Provider<SensorMessageApi> eventWebServiceProvider,
      Provider<DiscoveryDataManager> discoveryDataManagerProvider,
      Provider<GroupDataManager> groupsProvider,
      Provider<GroupMedications> groupMedicationsProvider,
      Provider<UserDataManager> usersProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    this.module = module;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
    this.reportsWebServiceProvider = reportsWebServiceProvider;
    this.eventWebServiceProvider = eventWebServiceProvider;
    this.discoveryDataManagerProvider = discoveryDataManagerProvider;
    this.groupsProvider = groupsProvider;
    this.groupMedicationsProvider = groupMedicationsProvider;
    this.usersProvider = usersProvider;
    this.okHttpClientManagerProvider = okHttpClientManagerProvider;
  }

  /**
   * Argument order must match the constructor's; since all eight are Provider types with different
   * type arguments, a swap fails to compile.
   */
  public static DataModule_ProvideDataManagerFactory create(
      DataModule module,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<ServiceApi> reportsWebServiceProvider,
      Provider<SensorMessageApi> eventWebServiceProvider,
      Provider<DiscoveryDataManager> discoveryDataManagerProvider,
      Provider<GroupDataManager> groupsProvider,
      Provider<GroupMedications> groupMedicationsProvider,
      Provider<UserDataManager> usersProvider,
      Provider<OkHttpClientManager> okHttpClientManagerProvider) {
    return new DataModule_ProvideDataManagerFactory(
        module,
        dataSettingsStorageProvider,
        reportsWebServiceProvider,
        eventWebServiceProvider,
        discoveryDataManagerProvider,
        groupsProvider,
        groupMedicationsProvider,
        usersProvider,
        okHttpClientManagerProvider);
  }

  /**
   * Lets code that already holds the eight values skip the providers entirely.
   */
  public static DataManager provideDataManager(
      DataModule instance,
      DataSettingsStorage dataSettingsStorage,
      ServiceApi reportsWebService,
      SensorMessageApi eventWebService,
      DiscoveryDataManager discoveryDataManager,
      GroupDataManager groups,
      GroupMedications groupMedications,
      UserDataManager users,
      OkHttpClientManager okHttpClientManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(dataSettingsStorage, reportsWebService, eventWebService, discoveryDataManager, groups, groupMedications, users, okHttpClientManager));
  }

  @Override
  public DataManager get() {
    // Providers are called left to right, so the settings storage is obtained first and the HTTP
    // client manager last; an exception from any of them stops the build before a DataManager is
    // constructed.
    return provideDataManager(
        module,
        dataSettingsStorageProvider.get(),
        reportsWebServiceProvider.get(),
        eventWebServiceProvider.get(),
        discoveryDataManagerProvider.get(),
        groupsProvider.get(),
        groupMedicationsProvider.get(),
        usersProvider.get(),
        okHttpClientManagerProvider.get());
  }
}
