package com.welnemex.android

import android.net.Uri
import android.os.Looper
import com.welnemex.data.authentication.KeycloakConnectionBuilder
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * Test helper: points the app at a started [BackendServer], adds a patient and signs them in through the
 * app's own AuthenticationRepo (password grant, as AuthenticationInteractor.signIn makes it), then loads
 * the user as AuthenticationInteractor.onAuthenticated does. Returns the patient's id.
 */
object SignedInPatient {

    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication

    fun pointAppAt(server: BackendServer) {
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

    fun signIn(server: BackendServer, email: String = "pat@example.com", password: String = "s3cret"): String {
        pointAppAt(server)
        val userId = server.addUser(email, password)
        server.setUserField(userId, "givenName", com.google.gson.JsonPrimitive("Pat"))
        server.setUserField(userId, "familyName", com.google.gson.JsonPrimitive("Example"))
        server.setUserField(userId, "disease", com.google.gson.JsonPrimitive("asthma"))
        server.setUserField(userId, "birthDate", com.google.gson.JsonPrimitive("1980-05-01"))
        server.setUserField(userId, "age", com.google.gson.JsonPrimitive(45))
        val component = app.appComponent
        val repo = component.authenticationRepo()
        val prefs = component.preferenceHelper()
        val config = offMain { repo.getUserServiceConfig() } ?: throw AssertionError("no service configuration")
        val tokenRequest = TokenRequest.Builder(config, prefs.userClientId)
            .setGrantType(TokenRequest.GRANT_TYPE_PASSWORD)
            .setScope("openid")
            .setAdditionalParameters(mapOf("username" to email, "password" to password))
            .build()
        val service = AuthorizationService(app, AppAuthConfiguration.Builder()
            .setConnectionBuilder(KeycloakConnectionBuilder()).build())
        var done = false
        service.performTokenRequest(tokenRequest) { tokenResponse, ex ->
            val authorizationRequest = AuthorizationRequest.Builder(config, prefs.userClientId,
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
        check(repo.isUserAuthenticated()) { "sign-in failed" }
        offMain { component.dataManager().initAuthenticatedUser(userId) }
        prefs.setSelectedPatientId(userId)
        return userId
    }

    /** Idles the main looper until [done] holds or [millis] pass. */
    fun idleUntil(millis: Long = 8000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
