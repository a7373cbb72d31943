/*
 * Builds Whitelist objects from three other providers: the reminder updater, the whitelist updater
 * and the device database. Each get call asks each provider for one value and passes them to
 * newInstance, which constructs a new Whitelist. create wraps the three providers in a factory,
 * while newInstance builds directly from ready instances.
 */
package com.welnemex.data.plan;

import javax.inject.Provider;

import device.storage.DeviceDatabase;

public final class Whitelist_Factory implements Provider {
  private final Provider<SensorReminderUpdater> reminderUpdaterProvider;

  private final Provider<WhitelistUpdater> whitelistUpdaterProvider;

  private final Provider<DeviceDatabase> whiteListDatabaseProvider;

  public Whitelist_Factory(
      Provider<SensorReminderUpdater> reminderUpdaterProvider,
      Provider<WhitelistUpdater> whitelistUpdaterProvider,
      Provider<DeviceDatabase> whiteListDatabaseProvider) {
    this.reminderUpdaterProvider = reminderUpdaterProvider;
    this.whitelistUpdaterProvider = whitelistUpdaterProvider;
    this.whiteListDatabaseProvider = whiteListDatabaseProvider;
  }

  @Override
  public Whitelist get() {
    // Values are requested in the order of the Whitelist constructor: reminder updater, whitelist
    // updater, then database.
    return newInstance(
        reminderUpdaterProvider.get(),
        whitelistUpdaterProvider.get(),
        whiteListDatabaseProvider.get());
  }

  public static Whitelist_Factory create(
      Provider<SensorReminderUpdater> reminderUpdaterProvider,
      Provider<WhitelistUpdater> whitelistUpdaterProvider,
      Provider<DeviceDatabase> whiteListDatabaseProvider) {
    return new Whitelist_Factory(
        reminderUpdaterProvider, whitelistUpdaterProvider, whiteListDatabaseProvider);
  }

  public static Whitelist newInstance(
      SensorReminderUpdater reminderUpdater,
      WhitelistUpdater whitelistUpdater,
      DeviceDatabase whiteListDatabase) {
    // The database given here is the one isEmpty counts. The WhitelistUpdater gets its own
    // database from its own provider.
    return new Whitelist(reminderUpdater, whitelistUpdater, whiteListDatabase);
  }
}
