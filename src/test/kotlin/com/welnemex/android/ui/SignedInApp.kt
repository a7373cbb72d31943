package com.welnemex.android.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.welnemex.android.PropellerApplication
import com.welnemex.data.authentication.KeycloakConnectionBuilder
import com.welnemex.datautil.UserId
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
import java.util.concurrent.Executors

/**
 * The app pointed at the stand-in backend with one patient signed in (the password grant the sign-in
 * screen makes, stored as AuthenticationInteractor stores it), for tests of the screens behind sign-in.
 */
class SignedInApp {
    val server: BackendServer = BackendServer().start()
    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication
    val userId: UserId

    init {
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        app.initAppComponent()
        val group = server.addGroup("clinic", "US", "en")
        userId = UserId(server.addUser("pat@example.com", "s3cret", "patient", group))
        server.setUserField(userId.value, "givenName", com.google.gson.JsonPrimitive("Pat"))
        server.setUserField(userId.value, "familyName", com.google.gson.JsonPrimitive("Lee"))
        signIn("pat@example.com", "s3cret")
        app.appComponent.dataManager().initAuthenticatedUser(userId.value)
        app.appComponent.preferenceHelper().setSelectedPatientId(userId.value)
    }

    private fun signIn(username: String, password: String) {
        val repo = app.appComponent.authenticationRepo()
        val prefs = app.appComponent.preferenceHelper()
        val executor = Executors.newSingleThreadExecutor()
        val future = executor.submit<net.openid.appauth.AuthorizationServiceConfiguration?> { repo.getUserServiceConfig() }
        while (!future.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        executor.shutdown()
        val config = future.get() ?: throw AssertionError("no service configuration")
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
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        check(repo.isUserAuthenticated()) { "sign-in failed" }
    }

    /** Idles the main looper while background work runs, until [until] holds or 8 s pass. */
    fun settle(until: () -> Boolean = { false }, millis: Long = 8000) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end && !until())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The intent a static start(context, ...) method sends. */
    fun startedBy(launch: (android.content.Context) -> Unit): Intent {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(caller)
        return shadowOf(caller).nextStartedActivity
    }

    fun stop() = server.stop()
}
