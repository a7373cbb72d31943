package storageinjection

import android.app.Application
import app.bluetooth.BluetoothController
import app.events.UsageDatabase
import app.reminders.ReminderStore
import com.welnemex.api.common.service.JsonHelper
import device.storage.DeviceDatabase

/**
 * The on-device stores of the app graph: the JSON helper, the sensor settings store and the
 * reminder, whitelist and location databases. The databases are process-wide instances, so every
 * call returns the same object.
 */
class StorageModule {
    fun provideJsonHelper(): JsonHelper = JsonHelper()

    fun provideSensorSettingsStore(application: Application): BluetoothController =
        BluetoothController(application)

    fun provideSensorReminderStore(application: Application): ReminderStore =
        ReminderStore.getInstance(application)

    fun provideWhitelistStore(application: Application): DeviceDatabase =
        DeviceDatabase.getInstance(application)

    fun provideLocationPreferences(application: Application): UsageDatabase =
        UsageDatabase.getInstance(application)
}
