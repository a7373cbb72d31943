package com.welnemex.android.ui.devices

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welnemex.android.PropellerApplication
import android.net.Uri
import com.welnemex.data.authentication.KeycloakConnectionBuilder
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import com.welnemex.datautil.UserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.concurrent.Executors

/**
 * The app pointed at the stand-in backend (as AppStartTest does) with one patient signed in, for the
 * treatments, devices and Bluetooth tests.
 */
class DevicesTestApp(configure: (BackendServer, String) -> Unit = { _, _ -> }) {
    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication
    val server: BackendServer = BackendServer().start()
    val userId: UserId

    init {
        // A test starts as a fresh process: the app's process-wide singletons (scanner manager, its
        // local broadcast receivers, the usage and device stores) are not carried over from a
        // previous test's Application.
        resetSingletons()
        // The phone's Bluetooth is on.
        shadowOf((app.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter)
            .setEnabled(true)
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        val group = server.addGroup("ph-us", "US", "en-US")
        val id = server.addUser("pat@example.com", "s3cret", "patient", group)
        userId = UserId(id)
        configure(server, id)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        app.initAppComponent()
        signIn("pat@example.com", "s3cret")
        app.appComponent.dataManager().initAuthenticatedUser(id)
        app.appComponent.preferenceHelper().setSelectedPatientId(id)
    }

    private fun resetSingletons(keepOwn: Boolean = true) {
        // Singletons this Application made itself are kept (the local broadcast manager carries
        // the receivers its onCreate registered, the usage sync among them). Ones a previous
        // Application left are dropped; the end of a test drops its own.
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

    /**
     * The password grant the sign-in screen makes, stored as AuthenticationInteractor stores it; the
     * token request goes through the data layer's KeycloakConnectionBuilder (the stand-in is plain http,
     * which AppAuth's default connection refuses).
     */
    private fun signIn(username: String, password: String) {
        val repo = app.appComponent.authenticationRepo()
        val prefs = app.appComponent.preferenceHelper()
        val config = offMain { repo.getUserServiceConfig() } ?: throw AssertionError("no service configuration")
        val request = TokenRequest.Builder(config, prefs.userClientId).setGrantType("password").setScope("openid")
            .setAdditionalParameters(mapOf("username" to username, "password" to password)).build()
        val service = AuthorizationService(app, AppAuthConfiguration.Builder()
            .setConnectionBuilder(KeycloakConnectionBuilder()).build())
        var done = false
        service.performTokenRequest(request) { response, ex ->
            val authorization = AuthorizationRequest.Builder(config, prefs.userClientId, ResponseTypeValues.ID_TOKEN,
                Uri.parse("app.example")).setScope("openid").build()
            repo.updateUserAuthStateAuthorization(AuthorizationResponse.Builder(authorization).build(), null)
            repo.updateUserAuthStateToken(response, ex)
            if (response != null) repo.saveUserCredentials(username, password)
            done = true
            service.dispose()
        }
        settle(15000) { done }
        assertTrue("sign-in", repo.isUserAuthenticated())
    }

    fun stop() {
        server.stop()
        resetSingletons(keepOwn = false)
    }

    /** Runs a suspending call off the main thread while the main looper keeps turning. */
    fun <T> offMain(block: suspend () -> T): T {
        val until = System.currentTimeMillis() + 30000
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit<T> { runBlocking { block() } }
            while (!future.isDone && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return try { future.get() } catch (e: java.util.concurrent.ExecutionException) { throw e.cause!! }
        } finally {
            executor.shutdown()
        }
    }

    /** Idles the main looper until [done] holds or [millis] pass; returns whether it held. */
    fun settle(millis: Long = 8000, done: () -> Boolean = { false }): Boolean {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            // The main looper's clock follows real time, so delayed posts run when they are due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(15)
        }
        return done()
    }

    fun <A : Activity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Whether a view under [root] shows [text]. */
    fun shows(root: android.view.View, text: String): Boolean {
        val found = ArrayList<android.view.View>()
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    /** The Activity started last (from an Activity or the application), or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /**
     * A sensor advertising near the phone: the Bluetooth stack fires the PendingIntent of the app's
     * background scan with the scan result (EXTRA_LIST_SCAN_RESULT), as a phone does. Fails when no
     * PendingIntent scan is registered.
     */
    fun advertise(mac: String) = com.welnemex.android.ui.devices.advertise(app, mac)

    /** The Intent a launcher method hands to startActivity, called from a screen. */
    fun launched(launch: (android.content.Context) -> Unit): Intent {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(caller)
        return shadowOf(caller).nextStartedActivity
    }
}

/** A patient whose plan holds Flovent with the BLE1 sensor [PAIRED_MAC]. */
fun pairedSensorPlan(server: BackendServer, userId: String) {
    server.addCatalogMedication("med-1", "Flovent", "controller", "mdi", listOf("ble1"), "ph-us")
    server.addSensor(PAIRED_MAC, "ble1", "mdi")
    server.addMedication(userId, "med-1", 2, arrayOf(intArrayOf(8, 0)), PAIRED_MAC)
}

const val PAIRED_MAC = "F8:FE:5C:01:02:03"

/** Opens the sensor details of [PAIRED_MAC] as the devices page does, once the plan shows. */
fun DevicesTestApp.openSensorDetails(): com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity {
    val intent = launched {
        com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity.start(
            it, userId, userId, com.welnemex.util.sensor.SensorMac.parseOrNull(PAIRED_MAC)!!)
    }
    val activity = start<com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity>(intent)
    assertTrue("medication name shown", settle { shows(activity.window.decorView, "Flovent") })
    return activity
}

/** Answers the app's registered PendingIntent background scan with a scan result for [mac], as a phone does. */
fun advertise(app: android.content.Context, mac: String) {
    val adapter = (app.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter
    val scans = shadowOf(adapter.bluetoothLeScanner).activeScans.mapNotNull { it.pendingIntent() }
    assertTrue("a PendingIntent scan is registered", scans.isNotEmpty())
    val result = android.bluetooth.le.ScanResult(adapter.getRemoteDevice(mac), 0, 0, 0, 0, 0, -60, 0, null, 0L)
    val fill = Intent().putParcelableArrayListExtra(android.bluetooth.le.BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(result))
    scans.last().send(app, 0, fill)
    shadowOf(Looper.getMainLooper()).idle()
}
