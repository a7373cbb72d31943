package com.welnemex.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.datautil.UserId
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.concurrent.Executors

/**
 * The app pointed at the stand-in backend (as AppStartTest sets it up) as a fresh process, with a patient
 * of a [country] group, and (unless [signIn] is false) signed in through the app's own AuthenticationInteractor,
 * as the credentials screen does. [configure] adds to the backend (given the patient's id) before the sign-in.
 */
class SignedInApp(
    country: String = "DE", role: String = "patient", signIn: Boolean = true, bluetoothOn: Boolean = false,
    configure: (BackendServer, String) -> Unit = { _, _ -> },
) {
    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication
    val server: BackendServer = BackendServer().start()
    /** The patient's group id. */
    val group: String
    val userId: UserId

    init {
        resetSingletons()
        if (bluetoothOn) shadowOf((app.getSystemService(android.content.Context.BLUETOOTH_SERVICE)
            as android.bluetooth.BluetoothManager).adapter).setEnabled(true)
        // The app's own WorkManager configuration (its worker factory), run by the test driver (see runWork).
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build())
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        group = server.addGroup("ph-" + country.lowercase(), country, if (country == "DE") "de-DE" else "en-US")
        userId = UserId(server.addUser("pat@example.com", "s3cret", role, group))
        named(userId.value, "Pat", "Lee")
        configure(server, userId.value)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        app.initAppComponent()
        if (signIn) signIn()
    }

    /** Real accounts always carry names (the app's user mappers require them). */
    fun named(id: String, given: String, family: String) {
        server.setUserField(id, "givenName", com.google.gson.JsonPrimitive(given))
        server.setUserField(id, "familyName", com.google.gson.JsonPrimitive(family))
    }

    /** Signs in as the credentials screen does (the password grant, then onAuthenticated). */
    fun signIn(email: String = "pat@example.com", password: String = "s3cret"): AuthenticationInteractor.SignInResult {
        val component = app.appComponent
        val interactor = component.javaClass.getDeclaredMethod("authenticationInteractor")
            .apply { isAccessible = true }.invoke(component) as AuthenticationInteractor
        val result = offMain { interactor.signIn(email, password) }
        check(result is AuthenticationInteractor.SignInResult.Success) { "sign-in gave $result" }
        return result
    }

    /**
     * A test starts as a fresh process: the app's process-wide singletons (scanner manager, its local
     * broadcast receivers, the usage and device stores) that a previous test's Application left are dropped.
     * Ones this Application made itself are kept (its onCreate registered receivers, the usage sync among
     * them); the end of a test drops its own.
     */
    private fun resetSingletons(keepOwn: Boolean = true) {
        val broadcasts = LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }
        val owner = broadcasts.get(null)?.let {
            LocalBroadcastManager::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.get(it)
        }
        if (keepOwn && owner === app) return
        listOf(
            "app.bluetooth.propeller.BleSensorManager" to "instance",
            "app.events.UsageDatabase" to "instance",
            "device.storage.DeviceDatabase" to "instance",
            "androidx.localbroadcastmanager.content.LocalBroadcastManager" to "mInstance",
        ).forEach { (type, field) ->
            Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    fun stop() {
        server.stop()
        resetSingletons(keepOwn = false)
    }

    /** Lets the work enqueued under [tag] run as on a connected device (its constraints met). */
    fun runWork(tag: String) = com.welnemex.android.runWork(app, tag)

    /** Runs a suspending call off the main thread while the main looper keeps turning. */
    fun <T> offMain(block: suspend () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit<T> { runBlocking { block() } }
            val until = System.currentTimeMillis() + 30000
            while (!future.isDone && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return try { future.get(5, java.util.concurrent.TimeUnit.SECONDS) } catch (e: java.util.concurrent.ExecutionException) { throw e.cause!! }
        } finally {
            executor.shutdown()
        }
    }

    /** Loads the users and their plans into local storage, as the home screen's data sync does. */
    fun syncData() {
        offMain { app.appComponent.dataManager().refreshAllUsersAndDataRemote() }
    }

    /** Turns the main looper (its clock following real time, so delayed posts run when due) until [done] holds or [millis] pass; returns whether it held. */
    fun settle(millis: Long = 8000, done: () -> Boolean = { false }): Boolean {
        val until = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(15)
        } while (System.currentTimeMillis() < until)
        return done()
    }

    /** Builds the activity an intent names, then lets main-thread and background work run for [millis]. */
    fun <A : Activity> start(intent: Intent, millis: Long = 0): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(millis) }
    }

    fun startHome(intent: Intent = Intent(app, HomeActivity::class.java)): HomeActivity = start(intent, 3000)

    /** The intent a static start(context, ...) method sends. */
    fun startedBy(launch: (android.content.Context) -> Unit): Intent {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(caller)
        return shadowOf(caller).nextStartedActivity
    }

    /** The Activity started last (from [from] or the application), or null. */
    fun nextStarted(from: Activity? = null): Intent? =
        from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity

    /** Taps the view [id] of the screen shown, then lets the screen settle. */
    fun tap(activity: Activity, id: Int, millis: Long = 800) {
        val view = activity.findViewById<View>(id) ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)}")
        view.performClick()
        settle(millis)
    }

    /** The destination the activity's nav host shows. */
    fun destination(activity: Activity): Int? =
        ((activity as androidx.appcompat.app.AppCompatActivity).supportFragmentManager
            .findFragmentById(com.asthmapolis.mobile.R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .navController.currentDestination?.id

    /** Whether a view under [root] shows [text]. */
    fun shows(root: View, text: String): Boolean {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    /** The phone's Bluetooth and location are on and the app may use them. */
    fun phoneReadyForBluetooth() {
        shadowOf((app.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter)
            .setEnabled(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
    }

    /** A sensor advertising near the phone (see com.welnemex.android.ui.devices.advertise). */
    fun advertise(mac: String) = com.welnemex.android.ui.devices.advertise(app, mac)

    /** The requests the stand-in received so far (for failure messages). */
    fun requests(): String = server.received().joinToString { it.method + " " + it.path }
}

/** Lets the work enqueued under [tag] run as on a connected device (Robolectric reports no network to WorkManager). */
fun runWork(app: android.content.Context, tag: String) {
    val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
    WorkManager.getInstance(app).getWorkInfosByTag(tag).get().forEach { driver.setAllConstraintsMet(it.id) }
}

const val MEDICATION = "us_enerzair_breezhaler"

/** The co-pack medication [MEDICATION] on the patient's plan, its sensor model offered by [group]. */
fun coPackPlan(server: BackendServer, userId: String, group: String = "ph-us") {
    server.addCatalogMedication(MEDICATION, "Enerzair", "controller", "neohaler", listOf("dolphin"), group)
    server.addGroupSensor(group, "dolphin", "sensor_family_neohaler", "Propeller")
    server.addMedication(userId, MEDICATION, 1, arrayOf(intArrayOf(8, 0)), null)
}

/** Every text shown under [view] (visible views only). */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is android.widget.TextView -> listOf(view.text.toString())
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)!!) }
    else -> emptyList()
}
