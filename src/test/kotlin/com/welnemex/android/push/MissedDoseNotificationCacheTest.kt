/*
 * Builds MissedDoseNotificationCache by hand from the data, remote and repository layers, as the
 * app module would, while @Config keeps the app's own Application out of the run. A fixed Settings
 * object feeds every data manager, and one DataExecutor.Helper is shared by the executor and both
 * data sources. The test then stores two entries with different times and checks that removeBefore
 * leaves only the later one in the cache's SharedPreferences. The coroutine scope given to the
 * cache is cancelled in finally, whatever the assertions do.
 */
package com.welnemex.android.push

import android.app.NotificationManager
import android.content.Context
import app.bluetooth.BluetoothController
import app.reminders.ReminderStore
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.Api4JsonHelper
import com.welnemex.data.injection.DataModule
import com.welnemex.data.injection.DataModule_ProvideEventsFactory
import com.welnemex.data.injection.DataModule_ProvidePlanDataManagerFactory
import com.welnemex.data.injection.DataModule_ProvideUserDataManagerFactory
import com.welnemex.data.injection.NetworkModule
import com.welnemex.data.medication.GroupMedications
import com.welnemex.data.plan.SensorReminderUpdater
import com.welnemex.data.plan.Whitelist
import com.welnemex.data.plan.WhitelistUpdater
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.remote.event.EventDataSource
import com.welnemex.remote.plan.PlanDataSource
import com.welnemex.repository.injection.RepositoryModule
import app.api.events.EventWebService2
import coroutines.DefaultCoroutineDispatchers
import device.storage.DeviceDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import plan.PlanWebService2

/**
 * J05: the stale-data cleaner (PropellerApplication.clearStaleData) drops the missed-dose entries
 * stored before the cut-off and keeps the later ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MissedDoseNotificationCacheTest {

    /**
     * Fixed DataSettingsStorage: every URL points at localhost, the client ids and secrets are
     * constants, and setGroupConfigOptions ignores its arguments.
     */
    private class Settings : DataSettingsStorage {
        override val propellerApiUrl = "http://localhost"
        override val calberelOptOutUrl = "http://localhost"
        override var sessionUserId: String? = null
        override val selectedPatientId: String? = null
        override val appClientId = "app-client"
        override val appClientSecret = "app-secret"
        override val userClientId = "user-client"
        override var encryptedAppAuthState: String? = null
        override var encryptedUserAuthState: String? = null
        override var encryptedUserCredentials: String? = null
        override val keycloakUrl = "http://localhost/"
        override var groupConfigJson: String? = null
        override val logApiRequests = false
        override fun setGroupConfigOptions(fbTrackingEnabled: Boolean, supportEmail: String?,
                                           supportPhone: String?, deviceEncryptionAndPasscode: Boolean,
                                           isOutsideJapan: Boolean) {}
    }

    /**
     * Uses the same user id for both user fields and one medication, so the two entries differ
     * only in id and dose time.
     */
    private fun info(id: Int, doseTime: String) = MissedDoseInfo(id, UserId("user-1"), UserId("user-1"),
        "Missed dose", doseTime, MedicationId("med-1"))

    @Test
    fun removeBeforeDropsOnlyTheOlderEntry() {
        val context = RuntimeEnvironment.getApplication()
        val settings = Settings()
        val dispatchers = DefaultCoroutineDispatchers()
        // Helper with an empty body, passed to the executor and to both data sources below.
        val security = DataExecutor.Helper { }
        val executor = DataExecutor(security)
        // Three plain OkHttpClient instances, one for each of the manager's client slots.
        val http = OkHttpClientManager(OkHttpClient(), OkHttpClient(), OkHttpClient())
        val dataModule = DataModule()
        val network = NetworkModule()
        val groups = dataModule.provideGroupDataManager(executor, settings,
            GroupMedications(network.providesGroupWebService(settings, network.providesOkHttpClient(settings))), http)
        // The whitelist reads the ReminderStore and DeviceDatabase singletons for this context, so
        // their state is shared with anything else that uses them in the run.
        val whitelist = Whitelist(SensorReminderUpdater(ReminderStore.getInstance(context)),
            WhitelistUpdater(BluetoothController(context), DeviceDatabase.getInstance(context)),
            DeviceDatabase.getInstance(context))
        val users = DataModule_ProvideUserDataManagerFactory.provideUserDataManager(dataModule, DataJsonHelper(),
            Api4JsonHelper(), settings, executor, whitelist, groups, http)
        val plans = DataModule_ProvidePlanDataManagerFactory.providePlanDataManager(dataModule, executor, settings, http)
        val events = DataModule_ProvideEventsFactory.provideEvents(dataModule, executor, settings, http)
        val api = settings.propellerApiUrl + "/api/"
        val module = RepositoryModule()
        // A plain Job is used so that scope.cancel() in finally stops any coroutine the cache
        // launched.
        val scope = CoroutineScope(Job())
        // As AppModule.provideMissedDoseNotificationCache builds it.
        val cache = MissedDoseNotificationCache(context, scope,
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            module.createPlanRepository(dispatchers, users, plans, PlanDataSource(security, plans, PlanWebService2(api, http))),
            module.createEventRepository(EventDataSource(security, EventWebService2(api, http)), events, dispatchers),
            JsonHelper())
        try {
            // The third argument is the time compared with removeBefore's cut-off: entry 1 at 1000
            // and entry 2 at 3000.
            cache.store(1, info(1, "2024-01-01T08:00:00Z"), 1_000L)
            cache.store(2, info(2, "2024-01-08T08:00:00Z"), 3_000L)

            // With a cut-off of 2000, entry 1 (1000 < 2000) is dropped and entry 2 (3000) is kept.
            cache.removeBefore(2_000L)

            // The cache keys its preferences by the stored id as a string, so exactly {"2"} must
            // remain.
            val left = context.getSharedPreferences("com.welnemex.mobile.data.NOTIFICATION_CACHE", Context.MODE_PRIVATE).all
            assertEquals(setOf("2"), left.keys)
        } finally {
            scope.cancel()
        }
    }
}
