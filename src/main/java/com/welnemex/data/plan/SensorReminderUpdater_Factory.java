/*
 * Builds SensorReminderUpdater objects from a ReminderStore supplied by another provider. Each get
 * call asks that provider for a store and passes it to newInstance, which constructs a new updater
 * every time. create builds the factory itself, and newInstance builds an updater from a ready
 * store.
 */
package com.welnemex.data.plan;

import javax.inject.Provider;

import app.reminders.ReminderStore;

public final class SensorReminderUpdater_Factory implements Provider {
  private final Provider<ReminderStore> reminderDatabaseProvider;

  public SensorReminderUpdater_Factory(Provider<ReminderStore> reminderDatabaseProvider) {
    this.reminderDatabaseProvider = reminderDatabaseProvider;
  }

  @Override
  public SensorReminderUpdater get() {
    return newInstance(reminderDatabaseProvider.get());
  }

  public static SensorReminderUpdater_Factory create(
      Provider<ReminderStore> reminderDatabaseProvider) {
    return new SensorReminderUpdater_Factory(reminderDatabaseProvider);
  }

  public static SensorReminderUpdater newInstance(ReminderStore reminderDatabase) {
    return new SensorReminderUpdater(reminderDatabase);
  }
}
