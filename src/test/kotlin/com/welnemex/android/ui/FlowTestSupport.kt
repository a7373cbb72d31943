package com.welnemex.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import android.net.Uri
import com.welnemex.data.authentication.KeycloakConnectionBuilder
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * Shared start for the enrollment and Dorvaza flow tests: the app pointed at the stand-in backend
 * (as AppStartTest does) and a patient signed in through the app's own AuthenticationInteractor.
 */
class FlowTestSupport {

    val server: BackendServer = BackendServer().start()
    /** The patient's group (set by [signedInPatient]). */
    lateinit var group: String
    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication

    init {
        // A test starts as a fresh process: the app's process-wide Bluetooth and store singletons are
        // not carried over from a previous test's Application.
        resetSingletons()
        // The app's own WorkManager configuration (its worker factory), run by the test driver.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build())
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        app.initAppComponent()
    }

    fun <T> offMain(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit(block)
            while (!future.isDone) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return try { future.get() } catch (e: ExecutionException) { throw e.cause!! }
        } finally {
            executor.shutdown()
        }
    }

    /**
     * Signs the user in as the sign-in screen does: the password grant (over the project's Keycloak
     * connection builder, since AppAuth's default one takes https only), then the interactor's
     * onAuthenticated, which loads the user and selects the patient.
     */
    fun signIn(email: String, password: String, userId: String) {
        val component = app.appComponent
        val repo = component.authenticationRepo()
        val clientId = component.preferenceHelper().userClientId
        val config = offMain { repo.getUserServiceConfig() } ?: throw AssertionError("no service configuration")
        val tokenRequest = TokenRequest.Builder(config, clientId)
            .setGrantType(TokenRequest.GRANT_TYPE_PASSWORD)
            .setScope("openid")
            .setAdditionalParameters(mapOf("username" to email, "password" to password))
            .build()
        val service = AuthorizationService(app, AppAuthConfiguration.Builder()
            .setConnectionBuilder(KeycloakConnectionBuilder()).build())
        var done = false
        service.performTokenRequest(tokenRequest) { tokenResponse, ex ->
            val authorizationRequest = AuthorizationRequest.Builder(config, clientId,
                ResponseTypeValues.ID_TOKEN, Uri.parse("app.example")).setScope("openid").build()
            repo.updateUserAuthStateAuthorization(AuthorizationResponse.Builder(authorizationRequest).build(), null)
            repo.updateUserAuthStateToken(tokenResponse, ex)
            if (tokenResponse != null) repo.saveUserCredentials(email, password)
            done = true
            service.dispose()
        }
        while (!done) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val method = component.javaClass.getDeclaredMethod("authenticationInteractor").apply { isAccessible = true }
        val interactor = method.invoke(component) as AuthenticationInteractor
        offMain { interactor.onAuthenticated(userId) }
    }

    /** Builds the activity an intent names and lets main-thread and background work settle. */
    fun <A : Activity> launch(intent: Intent, millis: Long = 3000): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle(millis)
        return activity
    }

    fun settle(millis: Long = 1500) {
        val until = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < until)
    }

    /** Idles the main looper until [done] holds or [millis] pass; returns whether it held. */
    fun until(millis: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Taps the view [id] of the screen shown, then lets the screen settle. */
    fun tap(activity: Activity, id: Int, millis: Long = 800) {
        val view = activity.findViewById<View>(id) ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)}")
        view.performClick()
        settle(millis)
    }

    /** Lets the work enqueued under [tag] run as on a connected device (its constraints met). */
    fun runWork(tag: String) = com.welnemex.android.runWork(app, tag)

    /** The destination the activity's nav host shows. */
    fun destination(activity: Activity): Int? =
        ((activity as androidx.appcompat.app.AppCompatActivity).supportFragmentManager
            .findFragmentById(com.asthmapolis.mobile.R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .navController.currentDestination?.id

    /** A patient (or [role]) of a US group with the co-pack medication on the plan, signed in; returns the user id. */
    fun signedInPatient(role: String = "patient"): String {
        group = server.addGroup("grp", "US", "en")
        val userId = server.addUser("pat@example.com", "s3cret", role, group)
        server.setUserField(userId, "givenName", com.google.gson.JsonPrimitive("Pat"))
        server.setUserField(userId, "familyName", com.google.gson.JsonPrimitive("Example"))
        server.addCatalogMedication(MEDICATION, "Enerzair", "controller", "neohaler", listOf("dolphin"), group)
        server.addGroupSensor(group, "dolphin", "sensor_family_neohaler", "Propeller")
        server.addMedication(userId, MEDICATION, 1, arrayOf(intArrayOf(8, 0)), null)
        signIn("pat@example.com", "s3cret", userId)
        return userId
    }

    /** Loads the users and their plans into local storage, as the home screen's data sync does. */
    fun syncData() {
        offMain { app.appComponent.dataManager().refreshAllUsersAndDataRemote() }
    }

    /** The next activity the app itself was asked to start. */
    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")

    /** The next activity [activity] was asked to start. */
    fun nextStartedOf(activity: Activity): Intent = shadowOf(activity).nextStartedActivity ?: throw AssertionError("nothing started")

    private fun resetSingletons() {
        listOf(
            "app.bluetooth.propeller.BleSensorManager" to "instance",
            "app.events.UsageDatabase" to "instance",
            "device.storage.DeviceDatabase" to "instance",
            "androidx.localbroadcastmanager.content.LocalBroadcastManager" to "mInstance",
        ).forEach { (type, field) ->
            Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The phone's Bluetooth and location are on and the app may use them. */
    fun phoneReadyForBluetooth() {
        shadowOf((app.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter)
            .setEnabled(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
    }

    /**
     * A sensor advertising near the phone: the Bluetooth stack fires the PendingIntent of the app's
     * background scan with the scan result, as a phone does.
     */
    fun advertise(mac: String) = com.welnemex.android.ui.devices.advertise(app, mac)

    /** The requests the stand-in received so far (for failure messages). */
    fun requests(): String = server.received().joinToString { it.method + " " + it.path }

    fun stop() = server.stop()

    companion object {
        const val MEDICATION = "us_enerzair_breezhaler"

        /** Every visible text under a view, to check what a screen shows. */
        fun texts(view: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }
    }
}
