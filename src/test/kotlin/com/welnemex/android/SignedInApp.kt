package com.welnemex.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.welnemex.android.ui.authentication.AuthenticationInteractor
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
 * The app pointed at the stand-in backend (as AppStartTest sets it up) with one patient signed in:
 * the password grant that AuthenticationInteractor.signIn makes (over the app's KeycloakConnectionBuilder,
 * as the stand-in speaks http), then the interactor's own onAuthenticated.
 */
class SignedInApp(configure: (BackendServer) -> Unit = {}) {
    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication
    val server: BackendServer = BackendServer().start()
    val userId: UserId

    init {
        // The app's own WorkManager configuration (its worker factory), run by the test driver:
        // Robolectric reports no network to WorkManager's constraint tracker (see runWork).
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build())
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        server.addGroup("ph-de", "DE", "de-DE")
        userId = UserId(server.addUser("pat@example.com", "s3cret"))
        server.setUserField(userId.value, "givenName", com.google.gson.JsonPrimitive("Ada"))
        server.setUserField(userId.value, "familyName", com.google.gson.JsonPrimitive("Lovelace"))
        configure(server)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        app.initAppComponent()
        val component = app.appComponent
        val interactor = component.javaClass.getDeclaredMethod("authenticationInteractor")
            .apply { isAccessible = true }.invoke(component) as AuthenticationInteractor
        val repo = component.authenticationRepo()
        val config = offMain { repo.getUserServiceConfig() } ?: throw AssertionError("no service configuration")
        val tokenRequest = TokenRequest.Builder(config, prefs.userClientId)
            .setGrantType(TokenRequest.GRANT_TYPE_PASSWORD)
            .setScope("openid")
            .setAdditionalParameters(mapOf("username" to "pat@example.com", "password" to "s3cret"))
            .build()
        val service = AuthorizationService(app, AppAuthConfiguration.Builder()
            .setConnectionBuilder(KeycloakConnectionBuilder()).build())
        var done = false
        service.performTokenRequest(tokenRequest) { tokenResponse, ex ->
            val authorizationRequest = AuthorizationRequest.Builder(config, prefs.userClientId,
                ResponseTypeValues.ID_TOKEN, Uri.parse("app.example")).setScope("openid").build()
            repo.updateUserAuthStateAuthorization(AuthorizationResponse.Builder(authorizationRequest).build(), null)
            repo.updateUserAuthStateToken(tokenResponse, ex)
            if (tokenResponse != null) repo.saveUserCredentials("pat@example.com", "s3cret")
            done = true
            service.dispose()
        }
        assertTrue("token request", settle(20000) { done })
        offMain { interactor.onAuthenticated(userId.value) }
        assertTrue("signed in", component.authenticationRepo().isUserAuthenticated())
    }

    fun stop() = server.stop()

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

    /** Idles the main looper until [done] holds or [millis] pass; returns whether it held. */
    fun settle(millis: Long = 8000, done: () -> Boolean = { false }): Boolean {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun <A : Activity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** Lets the work enqueued under [tag] run as on a connected device (Robolectric reports no network to WorkManager). */
fun runWork(app: android.content.Context, tag: String) {
    val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
    WorkManager.getInstance(app).getWorkInfosByTag(tag).get().forEach { driver.setAllConstraintsMet(it.id) }
}
