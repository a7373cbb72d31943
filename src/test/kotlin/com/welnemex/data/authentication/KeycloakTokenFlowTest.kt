/*
 * Drives sign-in and token use through AuthenticationRepo against a local BackendServer. setUp
 * seeds the server with an app client that has a secret, a user client without one and one user.
 * signIn runs the password grant through AppAuth and writes the result into the repo.
 * userWebService then sends requests through the OkHttp client that NetworkModule builds over that
 * repo, and the server's received requests show which token went out. The settings object is state
 * shared within a test, so a later repo can start from what an earlier one persisted.
 */
package com.welnemex.data.authentication

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.util.Base64
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.api.v4.service.UserWebService
import com.welnemex.data.injection.NetworkModule
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * J04: Keycloak tokens kept by AuthenticationRepo and sent by the app's OkHttp user client,
 * against the stand-in backend. AppAuth answers on the main looper, so repo calls run on a worker
 * thread while the test thread runs the looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeycloakTokenFlowTest {

    /**
     * The settings live in memory, and their var fields keep whatever the repo stores, so tests
     * can read or alter them directly; setGroupConfigOptions ignores its arguments.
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
        /**
         * keycloakUrl ends in a slash, while propellerApiUrl does not; callers add "/api/" to the
         * latter themselves.
         */
        override val keycloakUrl = "$url/"
        override var groupConfigJson: String? = null
        override val logApiRequests = false
        override fun setGroupConfigOptions(fbTrackingEnabled: Boolean, supportEmail: String?,
                                           supportPhone: String?, deviceEncryptionAndPasscode: Boolean,
                                           isOutsideJapan: Boolean) {}
    }

    /**
     * Requests to this path are filtered by grant type to count refresh-token grants separately
     * from password grants.
     */
    private val tokenPath = "/auth/realms/ph/protocol/openid-connect/token"
    private lateinit var server: BackendServer
    private lateinit var settings: Settings
    private lateinit var context: Application
    private lateinit var cryptoStorage: CryptoStorage
    private lateinit var userId: String

    @Before
    fun setUp() {
        server = BackendServer().start()
        server.addClient("app-client", "app-secret")
        server.addClient("user-client", null)
        userId = server.addUser("pat@example.com", "s3cret")
        settings = Settings(server.url())
        context = RuntimeEnvironment.getApplication()
        // The storage is kept so that expiredAccessTokenIsRefreshedAfterRestart can build a
        // CryptoUtil over it and decrypt the state the repo wrote.
        cryptoStorage = CryptoStorage(context)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call returns a fresh repo over the same context, crypto storage and settings, so a
     * second repo knows only what the first one persisted.
     */
    private fun newRepo() = AuthenticationRepo(context, cryptoStorage, JsonHelper(), settings, KeycloakConnectionBuilder())

    /**
     * Runs block on a new single-thread executor while the test thread idles the Robolectric main
     * looper every 5 ms, so work that is posted to the main thread can finish instead of waiting
     * forever. A failure is unwrapped from ExecutionException and rethrown as is, so callers can
     * catch types such as AuthenticationException.
     */
    private fun <T> offMain(block: () -> T): T {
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

    /** The password grant as AuthenticationInteractor.signIn makes it; returns the AppAuth error. */
    private fun signIn(repo: AuthenticationRepo, username: String, password: String): AuthorizationException? {
        // A null configuration ends the test at once, because the token request below cannot be
        // built without it.
        val config = offMain { repo.getUserServiceConfig() } ?: throw AssertionError("no service configuration")
        val tokenRequest = TokenRequest.Builder(config, settings.userClientId)
                .setGrantType(TokenRequest.GRANT_TYPE_PASSWORD)
                .setScope("openid")
                .setAdditionalParameters(mapOf("username" to username, "password" to password))
                .build()
        val service = AuthorizationService(context, AppAuthConfiguration.Builder()
                .setConnectionBuilder(KeycloakConnectionBuilder()).build())
        var done = false
        var error: AuthorizationException? = null
        // The callback runs on the main looper, which advances only when the loop below idles it.
        // It gives the repo a locally built authorization response first, then the token response
        // or error, and it saves the credentials only when a token came back.
        service.performTokenRequest(tokenRequest) { tokenResponse, ex ->
            val authorizationRequest = AuthorizationRequest.Builder(config, settings.userClientId,
                    ResponseTypeValues.ID_TOKEN, Uri.parse("app.example")).setScope("openid").build()
            repo.updateUserAuthStateAuthorization(AuthorizationResponse.Builder(authorizationRequest).build(), null)
            repo.updateUserAuthStateToken(tokenResponse, ex)
            if (tokenResponse != null) repo.saveUserCredentials(username, password)
            error = ex
            done = true
            service.dispose()
        }
        // This polls the flag set in the callback; without idling the main looper, the callback
        // would never run and the loop would never end.
        while (!done) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return error
    }

    private fun userWebService(repo: AuthenticationRepo) =
            UserWebService("${settings.propellerApiUrl}/api/", NetworkModule().providesOkHttpClientManager(settings, repo))

    @Test
    fun signedInUserRequestCarriesBearerToken() {
        val repo = newRepo()
        // A null AppAuth error means the password grant succeeded.
        assertEquals(null, signIn(repo, "pat@example.com", "s3cret"))

        val user = offMain { userWebService(repo).getUser() }

        assertEquals(userId, user.id)
        val request = server.received("/api/users/me").single()
        // The header must carry exactly the access token that the server issued last for this
        // user.
        assertEquals("Bearer " + server.lastAccessToken(userId), request.headers["authorization"])
        assertNotNull(settings.encryptedUserAuthState)
        assertNotNull(settings.encryptedUserCredentials)
    }

    @Test
    fun appTokenAfterTheAppStateWasClearedKeepsTheUserSignedIn() {
        val repo = newRepo()
        assertEquals(null, signIn(repo, "pat@example.com", "s3cret"))
        // As the debug screen's button does.
        repo.clearAppAuthState()

        // The app token is fetched again after its state was cleared, and the checks below confirm
        // that this left the user's state and requests working.
        assertNotNull(offMain { repo.getRefreshedAppAccessToken() })

        assertTrue(repo.isUserAuthenticated())
        assertEquals(userId, offMain { userWebService(repo).getUser() }.id)
    }

    @Test
    fun wrongPasswordLeavesUserUnauthenticated() {
        val repo = newRepo()
        val error = signIn(repo, "pat@example.com", "wrong")

        // A rejected password comes back as the OAuth error code invalid_grant, and no user token
        // is stored.
        assertEquals("invalid_grant", error?.error)
        try {
            offMain { userWebService(repo).getUser() }
            fail("request went out without a user token")
        } catch (e: AuthenticationException) {
            // The client fails before sending, so the user endpoint has received nothing.
            assertTrue(server.received("/api/users/me").isEmpty())
        }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAfterRestart() {
        assertEquals(null, signIn(newRepo(), "pat@example.com", "s3cret"))
        val firstToken = server.lastAccessToken(userId)

        // Expire the stored access token, as if the app came back after its lifetime.
        val crypto = CryptoUtil(context, cryptoStorage, "userKeycloakAuthState")
        // The stored state is Base64 of encrypted JSON. It is decrypted with the same key name,
        // the last token response is rebuilt with an expiry one second in the past, and the state
        // is re-encrypted into settings in the same form.
        val state = AuthState.jsonDeserialize(String(crypto.decrypt(Base64.decode(settings.encryptedUserAuthState, 0))))
        val last = state.lastTokenResponse!!
        state.update(TokenResponse.Builder(last.request).setTokenType(last.tokenType)
                .setAccessToken(last.accessToken)
                .setAccessTokenExpirationTime(System.currentTimeMillis() - 1000).build(), null)
        settings.encryptedUserAuthState = Base64.encodeToString(crypto.encrypt(state.jsonSerializeString().toByteArray()), 0)

        // A new repo acts like a restarted app: it has only the persisted settings, so its first
        // user request must refresh the expired token before the request is sent.
        offMain { userWebService(newRepo()).getUser() }

        val refreshes = server.received(tokenPath).filter { it.body.contains("grant_type=refresh_token") }
        // Exactly one refresh grant is expected, and the user request must carry the new token
        // rather than the expired one.
        assertEquals(1, refreshes.size)
        val newToken = server.lastAccessToken(userId)
        assertNotEquals(firstToken, newToken)
        assertEquals("Bearer $newToken", server.received("/api/users/me").single().headers["authorization"])
    }
}
