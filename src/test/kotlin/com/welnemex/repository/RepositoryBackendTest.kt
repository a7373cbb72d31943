/*
 * Builds the data layer by hand, in the same shape as the app's modules, and checks results
 * through the repositories. setUp opens the ActiveAndroid store and seeds the server with clients,
 * a group, a catalog medication and a user with one medication. It then signs in, stores the
 * session user id and calls buildRepositories, which needs the signed-in AuthenticationRepo for
 * the shared HTTP client manager. Repository calls are suspend functions, run through offMain on a
 * worker thread while the test thread idles the main looper. One test follows user, plan and event
 * data end to end, and the other stops the server first and expects error results.
 */
package com.welnemex.repository

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.api.events.EventWebService2
import app.bluetooth.BluetoothController
import app.data.result.Resource
import app.reminders.ReminderStore
import com.google.gson.JsonPrimitive
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.data.ActiveAndroidContentProvider
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.api.v4.Api4JsonHelper
import com.welnemex.data.authentication.AuthenticationRepo
import com.welnemex.data.authentication.CryptoStorage
import com.welnemex.data.authentication.KeycloakConnectionBuilder
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.data.injection.DataModule
import com.welnemex.data.injection.DataModule_ProvideEventsFactory
import com.welnemex.data.injection.DataModule_ProvidePlanDataManagerFactory
import com.welnemex.data.injection.DataModule_ProvideUserDataManagerFactory
import com.welnemex.data.injection.NetworkModule
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.plan.SensorReminderUpdater
import com.welnemex.data.plan.Whitelist
import com.welnemex.data.plan.WhitelistUpdater
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.remote.event.EventDataSource
import com.welnemex.remote.plan.PlanDataSource
import com.welnemex.remote.session.SessionDataSource
import com.welnemex.remote.session.api4.SessionWebService
import com.welnemex.remote.user.UserDataSource
import com.welnemex.remote.user.api4.UserWebService
import com.welnemex.remote.user.calberel.CalberelOptOutWebService
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.injection.RepositoryModule
import coroutines.DefaultCoroutineDispatchers
import device.storage.DeviceDatabase
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import plan.PlanWebService2
import stubs.backend.BackendServer
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * J04: the signed-in user's data through the project's repositories (built as RepositoryModule
 * builds them, over the data managers and data sources the app wires), against the stand-in
 * backend; and the error results once the backend is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryBackendTest {

    /**
     * The settings live in memory, and their var fields hold what the repo and the test write,
     * notably the encrypted user state that signIn checks and the sessionUserId set in setUp.
     */
    private class Settings(url: String) : DataSettingsStorage {
        override val propellerApiUrl = url
        override val calberelOptOutUrl = url
        override var sessionUserId: String? = null
        override val selectedPatientId: String? = null
        override val appClientId = "app-client"
        override val appClientSecret = "app-secret"
        override val userClientId = "user-client"
        override var encryptedAppAuthState: String? = null
        override var encryptedUserAuthState: String? = null
        override var encryptedUserCredentials: String? = null
        override val keycloakUrl = "$url/"
        override var groupConfigJson: String? = null
        override val logApiRequests = false
        override fun setGroupConfigOptions(fbTrackingEnabled: Boolean, supportEmail: String?,
                                           supportPhone: String?, deviceEncryptionAndPasscode: Boolean,
                                           isOutsideJapan: Boolean) {}
    }

    private lateinit var server: BackendServer
    private lateinit var settings: Settings
    private lateinit var context: Application
    private lateinit var userId: UserId

    private lateinit var dataRepository: DataRepository
    private lateinit var userRepository: com.welnemex.repository.user.UserRepository
    private lateinit var planRepository: com.welnemex.repository.plan.PlanRepository
    private lateinit var eventRepository: com.welnemex.repository.event.EventRepository

    @Before
    fun setUp() {
        // The store is opened before any data manager below reads or writes models.
        Robolectric.setupContentProvider(ActiveAndroidContentProvider::class.java)
        context = RuntimeEnvironment.getApplication()
        server = BackendServer().start()
        server.addClient("app-client", "app-secret")
        server.addClient("user-client", null)
        server.addGroup("ph-us", "US", "en-US")
        // The catalog entry's id, type and form strings are the ones the test later expects back
        // as MedicationId med-1, MedicationType.RESCUE and MedicationFormFactor.MDI.
        server.addCatalogMedication("med-1", "Airway Inhaler", "rescue", "mdi", listOf("ble1"), "ph-us")
        userId = UserId(server.addUser("pat@example.com", "s3cret"))
        server.setUserField(userId.value, "givenName", JsonPrimitive("Ada"))
        server.setUserField(userId.value, "familyName", JsonPrimitive("Lovelace"))
        // The 2 passed here is the value that planRepository later reports as the medication's
        // puffs.
        server.addMedication(userId.value, "med-1", 2, arrayOf(intArrayOf(8, 0)), null)
        settings = Settings(server.url())

        val auth = AuthenticationRepo(context, CryptoStorage(context), JsonHelper(), settings, KeycloakConnectionBuilder())
        // Sign-in and sessionUserId both come before the repositories are built, so they start
        // from a signed-in user.
        signIn(auth, "pat@example.com", "s3cret")
        settings.sessionUserId = userId.value
        buildRepositories(auth)
    }

    @After
    fun tearDown() = server.stop()

    /** The data layer as DataModule/NetworkModule and RemoteDataModule put it together. */
    private fun buildRepositories(auth: AuthenticationRepo) {
        // The build order follows the dependencies. The client manager http, built from settings
        // and the signed-in repo, goes to every data manager and data source web service. The
        // plain okHttp client goes only to the group, reports and event web services. groups and
        // users feed the data managers and repositories built after them.
        val dispatchers = DefaultCoroutineDispatchers()
        // The empty lambda serves as the DataExecutor helper, and the same object is passed to
        // every data source as its security argument.
        val security = DataExecutor.Helper { }
        val network = NetworkModule()
        val http = network.providesOkHttpClientManager(settings, auth)
        val okHttp = network.providesOkHttpClient(settings)
        val dataModule = DataModule()
        val executor = DataExecutor(security)
        val groupMedications = com.welnemex.data.medication.GroupMedications(network.providesGroupWebService(settings, okHttp))
        val groups = dataModule.provideGroupDataManager(executor, settings, groupMedications, http)
        // Whitelist is built from the per-context ReminderStore and DeviceDatabase instances plus
        // a BluetoothController, and it is passed only to the user data manager.
        val whitelist = Whitelist(SensorReminderUpdater(ReminderStore.getInstance(context)),
            WhitelistUpdater(BluetoothController(context), DeviceDatabase.getInstance(context)),
            DeviceDatabase.getInstance(context))
        // The static provide methods on the DataModule_ factory classes take the module instance
        // as their first argument, followed by that provider's dependencies.
        val users = DataModule_ProvideUserDataManagerFactory.provideUserDataManager(dataModule, DataJsonHelper(),
            Api4JsonHelper(), settings, executor, whitelist, groups, http)
        val plans = DataModule_ProvidePlanDataManagerFactory.providePlanDataManager(dataModule, executor, settings, http)
        val events = DataModule_ProvideEventsFactory.provideEvents(dataModule, executor, settings, http)
        // The combined data manager takes the same groups, groupMedications and users objects as
        // the other managers, so all of them share one set of instances.
        val dataManager = dataModule.provideDataManager(settings, network.providesReportsWebService(settings, okHttp),
            network.providesEventWebService(settings, okHttp), network.providesDiscoveryDataManager(settings, http),
            groups, groupMedications, users, http)

        // One base URL with a trailing /api/ serves the user, plan and event web services; the
        // opt-out service and the session service build their own bases.
        val api = settings.propellerApiUrl + "/api/"
        val userDataSource = UserDataSource(dispatchers, security, UserWebService(dispatchers, api, http),
            com.welnemex.remote.user.api3.UserWebService(dispatchers, api, http),
            CalberelOptOutWebService(dispatchers, settings.calberelOptOutUrl + "/", http))
        val planDataSource = PlanDataSource(security, plans, PlanWebService2(api, http))
        val eventDataSource = EventDataSource(security, EventWebService2(api, http))
        // keycloakUrl already ends in a slash, so appending the realm path gives the realm URL
        // without a doubled slash.
        val sessionDataSource = SessionDataSource(dispatchers, security, SessionWebService(dispatchers,
            Uri.withAppendedPath(Uri.parse(settings.keycloakUrl), "auth/realms/ph/").toString(), http))

        // dataRepository refreshes through the combined data manager and the session source, while
        // the other three repositories read through their own managers and data sources.
        val module = RepositoryModule()
        dataRepository = module.createDataRepository(dataManager, sessionDataSource, dispatchers)
        userRepository = module.createUserRepository(dispatchers, userDataSource, users, plans, groups)
        planRepository = module.createPlanRepository(dispatchers, users, plans, planDataSource)
        eventRepository = module.createEventRepository(eventDataSource, events, dispatchers)
    }

    /**
     * This works like offMain in the token test, except that block is a suspend function and runs
     * inside runBlocking on the worker thread; failures are unwrapped from ExecutionException the
     * same way.
     */
    private fun <T> offMain(block: suspend () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            // The explicit type argument selects the Callable overload, so the future carries the
            // result of block.
            val future = executor.submit<T> { runBlocking { block() } }
            while (!future.isDone) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return try { future.get() } catch (e: ExecutionException) { throw e.cause!! }
        } finally {
            executor.shutdown()
        }
    }

    /** The password grant as AuthenticationInteractor.signIn makes it. */
    private fun signIn(repo: AuthenticationRepo, username: String, password: String) {
        // A null configuration ends setUp at once, because the token request cannot be built
        // without it.
        val config = offMain { repo.getUserServiceConfig() } ?: throw AssertionError("no service configuration")
        val tokenRequest = TokenRequest.Builder(config, settings.userClientId)
            .setGrantType(TokenRequest.GRANT_TYPE_PASSWORD)
            .setScope("openid")
            .setAdditionalParameters(mapOf("username" to username, "password" to password))
            .build()
        val service = AuthorizationService(context, AppAuthConfiguration.Builder()
            .setConnectionBuilder(KeycloakConnectionBuilder()).build())
        var done = false
        service.performTokenRequest(tokenRequest) { tokenResponse, ex ->
            val authorizationRequest = AuthorizationRequest.Builder(config, settings.userClientId,
                ResponseTypeValues.ID_TOKEN, Uri.parse("app.example")).setScope("openid").build()
            repo.updateUserAuthStateAuthorization(AuthorizationResponse.Builder(authorizationRequest).build(), null)
            repo.updateUserAuthStateToken(tokenResponse, ex)
            if (tokenResponse != null) repo.saveUserCredentials(username, password)
            done = true
            service.dispose()
        }
        while (!done) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // No AppAuth error is returned here; sign-in counts as done only if the repo stored an
        // encrypted user state in settings.
        assertNotNull("sign-in failed", settings.encryptedUserAuthState)
    }

    /**
     * Builds a manual rescue event for the seeded user and catalog medication with 2 doses; only
     * the date and note vary between callers.
     */
    private fun rescueEvent(date: OffsetDateTime, note: String) = Event(
        type = EventType.RESCUE,
        userId = userId,
        symptoms = emptySet(),
        triggers = emptySet(),
        medication = Event.Medication(MedicationId("med-1"), "Airway Inhaler", MedicationType.RESCUE,
            MedicationFormFactor.MDI),
        isPreemptive = false,
        isNightEvent = null,
        weather = null,
        note = note,
        address = null,
        doses = 2,
        source = SourceEnum.MANUAL,
        date = date,
    )

    @Test
    fun loadsUserAndPlanThenSavesAnEventAndReadsItBack() {
        // The full refresh must report Resource.Success(Unit) before the user and plan reads below
        // are checked.
        assertEquals(Resource.Success(Unit), offMain { dataRepository.forceRefreshUserData() })

        val patient = offMain { userRepository.getPatientUser(userId) }!!
        assertEquals("Ada", patient.givenName)
        assertEquals("Lovelace", patient.familyName)
        assertTrue(patient.isPatient)

        val medications = offMain { planRepository.getUserMedications(userId, MedicationFilter.ACTIVE) }
        // The one seeded medication is the only ACTIVE entry, so the mapped list holds just its
        // id.
        assertEquals(listOf(MedicationId("med-1")), medications.map { it.medicationId })
        assertEquals(MedicationType.RESCUE, medications.single().type)
        assertEquals(2, medications.single().puffs)

        val date = OffsetDateTime.of(2024, 5, 6, 7, 30, 0, 0, ZoneOffset.UTC)
        val added = offMain { eventRepository.addEvent(userId, rescueEvent(date, "after the run")) }
        // The Success data carries an event id equal to the id of the single event the server now
        // stores for this user.
        val eventId = (added as Resource.Success).data.eventId!!
        assertEquals(eventId.value, server.events(userId.value).single().get("id").asString)

        // getEventById takes the user id and the event id, while getLocalEventById below takes
        // only the event id; both must return the saved note.
        val fromServer = offMain { eventRepository.getEventById(userId, eventId) } as Resource.Success
        assertEquals("after the run", fromServer.data.note)
        assertEquals(2, fromServer.data.doses)
        assertEquals(MedicationId("med-1"), fromServer.data.medication?.medicationId)
        // isEqual compares instants, so this passes even if the date comes back with a different
        // offset.
        assertTrue(fromServer.data.date.isEqual(date))
        assertEquals("after the run", offMain { eventRepository.getLocalEventById(eventId) }?.note)
    }

    @Test
    fun offlineTheRepositoriesReturnErrorResults() {
        // With the server stopped, every later request fails when it tries to connect.
        server.stop()

        // The refresh failure is returned as Resource.Error.IOError rather than thrown; for
        // addEvent, any Resource.Error is accepted, and the assertion message shows the actual
        // result.
        assertTrue(offMain { dataRepository.forceRefreshUserData() } is Resource.Error.IOError)
        val added = offMain { eventRepository.addEvent(userId, rescueEvent(OffsetDateTime.now(), "offline")) }
        assertTrue("$added", added is Resource.Error)
    }
}
