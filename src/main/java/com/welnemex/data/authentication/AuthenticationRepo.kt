/*
 * Holds two AppAuth sessions against a Keycloak server and keeps each encrypted in
 * DataSettingsStorage: an app session obtained with the client-credentials grant and a user
 * session obtained with the password grant, plus the user's saved credentials. The constructor
 * restores all three, and every later change to a state is written back through the persist
 * methods. Each network exchange is an asynchronous AppAuth call, and the calling thread blocks on
 * a CountDownLatch for at most the connection timeout plus the read timeout. Two locks shared by
 * all instances guard the states, and whenever both are needed the user lock is taken before the
 * app lock. When a state is missing it is built from the fetched discovery document, and tokens
 * are then requested or refreshed on demand.
 */
package com.welnemex.data.authentication

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.data.DataSettingsStorage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONException
import org.threeten.bp.Duration
import timber.log.Timber

/**
 * Public methods block the calling thread until the server answers or the timeout passes. Callers
 * must therefore expect a wait of up to callbackTimeoutDuration for each network step, and a token
 * method can chain several steps.
 */
class AuthenticationRepo(context: Context, cryptoStorage: CryptoUtil.Storage,
                         private val jsonHelper: JsonHelper,
                         private val dataSettingsStorage: DataSettingsStorage,
                         private val keycloakConnectionBuilder: KeycloakConnectionBuilder) {
    companion object {
        /**
         * Used only as the redirect URI of the authorization requests built after a token grant;
         * no browser flow sends a user to it.
         */
        private val REDIRECT_URL = Uri.parse("auth-redirect.example")
        /**
         * The lock lives in the companion object, so every instance of the repository serializes
         * on it. Code that holds both locks must take USER_AUTH_LOCK first to keep a single lock
         * order.
         */
        @JvmStatic
        private val USER_AUTH_LOCK = Any()
        @JvmStatic
        private val APP_AUTH_LOCK = Any()
    }

    /**
     * Upper bound for every latch wait. Only the whole-seconds part is used, so a connection
     * timeout of 10 s plus a read timeout of 20.5 s waits 30 s.
     */
    private val callbackTimeoutDuration: Duration
    /**
     * Each CryptoUtil gets its own alias string, so the user state, the app state and the
     * credentials are encrypted independently of one another.
     */
    private val userAuthStateCryptoUtil: CryptoUtil
    private val appAuthStateCryptoUtil: CryptoUtil
    private val userCredentialsCryptoUtil: CryptoUtil
    private val authorizationService: AuthorizationService
    /**
     * The field is null until it is restored, built by refreshServiceConfig, or cleared. Reads and
     * writes are guarded by USER_AUTH_LOCK, except during construction.
     */
    private var userAuthState: AuthState? = null
    /**
     * Guarded by APP_AUTH_LOCK. The field is null until it is restored or refreshServiceConfig
     * succeeds.
     */
    private var appAuthState: AuthState? = null
    /**
     * The credentials are kept only so that getRefreshedUserAccessToken can silently log in again
     * after a refresh fails.
     */
    private var userCredentials: UserCredentials? = null

    init {
        // The wait must cover both a connect and a full read, so the two timeouts are added
        // together.
        callbackTimeoutDuration = keycloakConnectionBuilder.connectionTimeout.plus(keycloakConnectionBuilder.readTimeout)
        userAuthStateCryptoUtil = CryptoUtil(context.applicationContext, cryptoStorage, "userKeycloakAuthState")
        appAuthStateCryptoUtil = CryptoUtil(context.applicationContext, cryptoStorage, "appKeycloakAuthState")
        userCredentialsCryptoUtil = CryptoUtil(context.applicationContext, cryptoStorage, "userCredentials")
        // The same connection builder configures both token requests and discovery fetches, so the
        // HTTP timeouts match the latch wait.
        val authConfig = AppAuthConfiguration.Builder()
                .setConnectionBuilder(keycloakConnectionBuilder)
                .build()
        authorizationService = AuthorizationService(context.applicationContext, authConfig)
        Timber.d("initializing authentication repo")
        // The three stored blobs load independently. A blob that is absent or fails to load leaves
        // its field null, and the failure is logged instead of thrown, so construction never fails
        // on corrupt storage.
        dataSettingsStorage.encryptedUserAuthState?.let { encodedAuthState ->
            try {
                // The flag 0 is Base64.DEFAULT, the same flag the persist methods use when
                // encoding.
                val authState = Base64.decode(encodedAuthState, 0)
                val decrypted = userAuthStateCryptoUtil.decrypt(authState)
                userAuthState = AuthState.jsonDeserialize(String(decrypted, Charsets.UTF_8))
            } catch (e: IllegalArgumentException) {
                val exception = AuthenticationRepoPersistenceException("Could not decode user auth state", e)
                Timber.e(exception)
            } catch (e: AuthenticationRepoPersistenceException) {
                val exception = AuthenticationRepoPersistenceException("Could not decrypt user auth state", e)
                Timber.e(exception)
            } catch (e: JSONException) {
                val exception = AuthenticationRepoPersistenceException("Could not parse user auth state", e)
                Timber.e(exception)
            } catch (e: Exception) {
                val exception = AuthenticationRepoPersistenceException("Could not load user auth state", e)
                Timber.e(exception)
            }
        }
        dataSettingsStorage.encryptedAppAuthState?.let { encodedAuthState ->
            try {
                val authState = Base64.decode(encodedAuthState, 0)
                val decrypted = appAuthStateCryptoUtil.decrypt(authState)
                appAuthState = AuthState.jsonDeserialize(String(decrypted, Charsets.UTF_8))
            } catch (e: IllegalArgumentException) {
                val exception = AuthenticationRepoPersistenceException("Could not decode app auth state", e)
                Timber.e(exception)
            } catch (e: AuthenticationRepoPersistenceException) {
                val exception = AuthenticationRepoPersistenceException("Could not decrypt app auth state", e)
                Timber.e(exception)
            } catch (e: JSONException) {
                val exception = AuthenticationRepoPersistenceException("Could not parse app auth state", e)
                Timber.e(exception)
            } catch (e: Exception) {
                val exception = AuthenticationRepoPersistenceException("Could not load app auth state", e)
                Timber.e(exception)
            }
        }
        dataSettingsStorage.encryptedUserCredentials?.let { encodedCredentials ->
            try {
                val credentials = Base64.decode(encodedCredentials, 0)
                val decrypted = userCredentialsCryptoUtil.decrypt(credentials)
                userCredentials = jsonHelper.fromJson(String(decrypted, Charsets.UTF_8), UserCredentials::class.java)
            } catch (e: IllegalArgumentException) {
                val exception = AuthenticationRepoPersistenceException("Could not decode user credentials", e)
                Timber.e(exception)
            } catch (e: AuthenticationRepoPersistenceException) {
                val exception = AuthenticationRepoPersistenceException("Could not decrypt user credentials", e)
                Timber.e(exception)
            } catch (e: JSONException) {
                val exception = AuthenticationRepoPersistenceException("Could not parse user credentials", e)
                Timber.e(exception)
            } catch (e: Exception) {
                val exception = AuthenticationRepoPersistenceException("Could not load user credentials", e)
                Timber.e(exception)
            }
        }
    }

    /**
     * Note, this will make a call to get the service configuration if the app auth state didn't
     * exist, and will set up the app client credentials grant
     */
    private fun authenticateApp() {
        // This method is only called from getRefreshedAppAccessToken, which already holds both
        // locks. As a result, the nested locking in refreshServiceConfig cannot invert the lock
        // order here.
        synchronized(APP_AUTH_LOCK) {
            // Without an app state there is no endpoint configuration to send the grant to, so the
            // discovery document is fetched first. If that fetch fails, appAuthState stays null
            // and the method returns having done nothing.
            if (appAuthState == null) {
                refreshServiceConfig()
            }
            appAuthState?.authorizationServiceConfiguration?.let { service ->
                Timber.d("Authenticating app")
                // The token request carries the app client id and the grant type, while the client
                // secret is sent separately through HTTP Basic authentication below.
                val tokenRequestBuilder = TokenRequest.Builder(service, dataSettingsStorage.appClientId)
                tokenRequestBuilder.setGrantType("client_credentials")
                // This will wait for the timeout duration before returning automatically
                val countDownLatch = CountDownLatch(1)
                val appTokenResponseHolder =
                        AsyncResponseHolder<TokenResponse>()
                // The callback may run on another thread. It writes the holder before counting
                // down, and await then guarantees the waiting thread sees those writes.
                val appTokenResponseCallback = AuthorizationService.TokenResponseCallback { response, ex ->
                    appTokenResponseHolder.response = response
                    appTokenResponseHolder.exception = ex
                    response?.let {
                        Timber.d("App authenticated")
                    }
                    ex?.let {
                        Timber.w(it, "Could not authenticate app")
                    }
                    countDownLatch.countDown()
                }
                authorizationService.performTokenRequest(tokenRequestBuilder.build(),
                        ClientSecretBasic(dataSettingsStorage.appClientSecret), appTokenResponseCallback)
                try {
                    // The result of await is true only if the callback fired in time. On timeout
                    // nothing is recorded and the state is left as it was.
                    countDownLatch.await(callbackTimeoutDuration.seconds,
                            TimeUnit.SECONDS).takeIf { it }?.let {
                        // Update app auth state with the app token response
                        val authRequestBuilder = AuthorizationRequest.Builder(service, dataSettingsStorage.appClientId,
                                "id_token", REDIRECT_URL)
                        val authRequest = authRequestBuilder.build()
                        // AuthState keeps its authorization response and its token response
                        // separately. An authorization response without a code is recorded first,
                        // then the token result, with any error, is applied on top.
                        updateAppAuthStateAuthorization(AuthorizationResponse.Builder(authRequest).build(), null)
                        updateAppAuthStateToken(appTokenResponseHolder.response, appTokenResponseHolder.exception)
                    }
                } catch (ignored: InterruptedException) { Thread.currentThread().interrupt() }
            }
        }
    }

    /**
     * The whole state is written, including tokens and the service configuration. If encryption
     * fails, storage keeps the previous blob while the in-memory state has already moved on.
     */
    private fun persistAppAuthState(authState: AuthState) {
        Timber.d("App auth state updated")
        authState.apply {
            val authStateJson = jsonSerializeString()
            try {
                val encryptedStateData = appAuthStateCryptoUtil.encrypt(authStateJson.toByteArray(Charsets.UTF_8))
                // The stored value is the Base64 of the ciphertext, the inverse of the decode step
                // in init.
                dataSettingsStorage.encryptedAppAuthState = Base64.encodeToString(encryptedStateData, 0)
            } catch (e: CryptoException) {
                val exception = AuthenticationRepoPersistenceException(
                        "Could not encrypt app keycloak auth state", e)
                Timber.e(exception)
            }
        }
    }

    /**
     * This works the same way as persistAppAuthState, but uses the user key and the user storage
     * slot.
     */
    private fun persistUserAuthState(authState: AuthState) {
        Timber.d("User auth state updated")
        authState.apply {
            val authStateJson = jsonSerializeString()
            try {
                val encryptedStateData = userAuthStateCryptoUtil.encrypt(authStateJson.toByteArray(Charsets.UTF_8))
                dataSettingsStorage.encryptedUserAuthState = Base64.encodeToString(encryptedStateData, 0)
            } catch (e: CryptoException) {
                val exception = AuthenticationRepoPersistenceException(
                        "Could not encrypt user keycloak auth state", e)
                Timber.e(exception)
            }
        }
    }

    /**
     * This method needs an existing user state for its endpoints and silently does nothing without
     * one. It is called only from getRefreshedUserAccessToken, inside the lock that method already
     * holds.
     */
    private fun reauthenticateUser(username: String, password: String) {
        synchronized(USER_AUTH_LOCK) {
            userAuthState?.authorizationServiceConfiguration?.let { service ->
                Timber.e(AuthenticationRefreshTokenException("Re-authenticating user"))
                val tokenRequestBuilder = TokenRequest.Builder(service, dataSettingsStorage.userClientId)
                // The resource-owner password grant exchanges the stored username and password
                // directly for tokens. The openid scope is requested so the response can include
                // an ID token.
                tokenRequestBuilder.setGrantType("password")
                tokenRequestBuilder.setScope("openid")
                // The credentials are sent as form parameters of the token request, not in an
                // Authorization header.
                tokenRequestBuilder.setAdditionalParameters(mapOf("username" to username, "password" to password))
                // This will wait for the timeout duration before returning automatically
                val countDownLatch = CountDownLatch(1)
                val userTokenResponseHolder =
                        AsyncResponseHolder<TokenResponse>()
                val userTokenResponseCallback = AuthorizationService.TokenResponseCallback { response, ex ->
                    userTokenResponseHolder.response = response
                    userTokenResponseHolder.exception = ex
                    response?.let {
                        Timber.d("User authenticated")
                    }
                    ex?.let {
                        Timber.w(it, "Could not authenticate user")
                    }
                    countDownLatch.countDown()
                }
                val userTokenRequest = tokenRequestBuilder.build()
                // No client authentication is passed here, unlike the app grant, which sends the
                // app client secret.
                authorizationService.performTokenRequest(userTokenRequest, userTokenResponseCallback)
                try {
                    countDownLatch.await(callbackTimeoutDuration.seconds,
                            TimeUnit.SECONDS).takeIf { it }?.let {
                        // This mirrors the app flow: a synthetic authorization response with the
                        // openid scope is recorded before the token result.
                        // updateUserAuthStateToken then persists the final state.
                        val authRequestBuilder = AuthorizationRequest.Builder(service, dataSettingsStorage.userClientId,
                                "id_token", REDIRECT_URL)
                        authRequestBuilder.setScope("openid")
                        val authRequest = authRequestBuilder.build()
                        updateUserAuthStateAuthorization(AuthorizationResponse.Builder(authRequest).build(), null)
                        updateUserAuthStateToken(userTokenResponseHolder.response, userTokenResponseHolder.exception)
                    }
                } catch (ignored: InterruptedException) { Thread.currentThread().interrupt() }
            }
        }
    }

    /**
     * The discovery document is fetched and the in-memory states are rebuilt from it. Both locks
     * are taken in user-then-app order, the same order getRefreshedAppAccessToken uses. Because
     * JVM monitors are reentrant, callers that already hold one or both locks can enter.
     */
    private fun refreshServiceConfig() {
        synchronized(USER_AUTH_LOCK) {
            synchronized(APP_AUTH_LOCK) {
                Timber.d("Refreshing service config")
                val countDownLatch = CountDownLatch(1)
                val uriBuilder = Uri.parse(dataSettingsStorage.keycloakUrl).buildUpon()
                uriBuilder.appendEncodedPath("auth/realms/ph/.well-known/openid-configuration")
                val serviceConfigurationHolder = AsyncResponseHolder<AuthorizationServiceConfiguration>()
                AuthorizationServiceConfiguration.fetchFromUrl(uriBuilder.build(), { serviceConfiguration, ex ->
                    serviceConfigurationHolder.response = serviceConfiguration
                    serviceConfigurationHolder.exception = ex
                    serviceConfiguration?.let {
                        Timber.d("Refreshed service configuration:\n\t%s\n\t%s", it.authorizationEndpoint, it.tokenEndpoint)
                    } ?: ex?.let {
                        // The exception is compared by equality with the library's network-error
                        // constant. Connectivity failures are logged as warnings, and every other
                        // failure is logged as an error.
                        val loggingSeverity = if (it == AuthorizationException.GeneralErrors.NETWORK_ERROR)
                            Log.WARN else Log.ERROR
                        Timber.log(loggingSeverity, ex, "Could not get service configuration")
                    }
                    countDownLatch.countDown()
                }, keycloakConnectionBuilder)
                try {
                    countDownLatch.await(callbackTimeoutDuration.seconds,
                            TimeUnit.SECONDS).takeIf { it }?.let {
                        val requestServiceConfig = serviceConfigurationHolder.response
                        // On a fetch failure or a timeout, both states keep whatever they held
                        // before.
                        if (requestServiceConfig != null) {
                            // A missing user state and the app state are replaced with fresh
                            // objects built from the same configuration. Any tokens held in the
                            // previous app state are dropped and the empty states are persisted.
                            if (userAuthState == null) {
                                val newUserAuthState = AuthState(requestServiceConfig)
                                persistUserAuthState(newUserAuthState)
                                userAuthState = newUserAuthState
                            }
                            val newAppAuthState = AuthState(requestServiceConfig)
                            persistAppAuthState(newAppAuthState)
                            appAuthState = newAppAuthState
                        }
                    }
                } catch (ignored: InterruptedException) { Thread.currentThread().interrupt() }
            }
        }
    }

    /**
     * Only the app session is dropped. The next getRefreshedAppAccessToken call then finds no
     * state and fetches the configuration and a new client-credentials token.
     */
    fun clearAppAuthState() {
        synchronized(APP_AUTH_LOCK) {
            appAuthState = null
            dataSettingsStorage.encryptedAppAuthState = null
        }
    }

    /**
     * The saved credentials are cleared as well, so a logged-out user cannot be silently logged in
     * again by getRefreshedUserAccessToken.
     */
    fun clearUserAuthState() {
        synchronized(USER_AUTH_LOCK) {
            userAuthState = null
            dataSettingsStorage.encryptedUserAuthState = null
            clearUserCredentials()
        }
    }

    /**
     * This method takes no lock, so a concurrent saveUserCredentials call can interleave with it.
     */
    fun clearUserCredentials() {
        Timber.d("Clearing user credentials")
        userCredentials = null
        dataSettingsStorage.encryptedUserCredentials = null
    }

    @Throws(AuthenticationIOException::class)
    fun getRefreshedAppAccessToken(): String? {
        synchronized(USER_AUTH_LOCK) { synchronized(APP_AUTH_LOCK) {
            val currentAppAuthState = appAuthState
            // Authenticate the app if there is no authorized app auth state
            if (currentAppAuthState == null || !currentAppAuthState.isAuthorized) {
                authenticateApp()
            }
            appAuthState?.apply {
                val countDownLatch = CountDownLatch(1)
                var refreshTokenException: AuthorizationException? = null
                // The callback ignores the token arguments. The fresh token is read back from
                // lastTokenResponse after the wait.
                val refreshTokenCallback = AuthState.AuthStateAction { _, _, ex ->
                    refreshTokenException = ex
                    countDownLatch.countDown()
                }
                // The previous token is captured so that the state is persisted only if the
                // refresh actually changed it.
                val previousAppAccessToken = lastTokenResponse?.accessToken
                // AppAuth decides whether a refresh is needed. If the current token is still
                // valid, the callback fires without a network call and the token is unchanged.
                performActionWithFreshTokens(authorizationService, ClientSecretBasic(dataSettingsStorage.appClientSecret),
                        refreshTokenCallback)
                try {
                    // On timeout the caller gets an IO exception and the state is left as it was.
                    // On interrupt the interrupt flag is restored and the caller gets an IO exception.
                    countDownLatch.await(callbackTimeoutDuration.seconds, TimeUnit.SECONDS).run {
                        if (!this) {
                            val exception = AuthenticationRefreshTokenException("Timeout refreshing app access token")
                            Timber.e(exception)
                            throw AuthenticationIOException("Timeout refreshing app access token")
                        }
                        refreshTokenException?.let { ex ->
                            // Network errors are thrown as IO exceptions
                            when (ex) {
                                AuthorizationException.GeneralErrors.NETWORK_ERROR ->
                                    throw AuthenticationIOException("Network error refreshing app access token", ex)
                            }

                            val exception = AuthenticationRefreshTokenException("Could not refresh app access token", ex)
                            Timber.e(exception)
                            // Persist failed state
                            persistAppAuthState(this@apply)
                            // At this point appAuthState is non-null, so authenticateApp skips
                            // discovery and updates this same object. That is why the isAuthorized
                            // check after the call sees its outcome.
                            val latestAppAuthState = this@apply
                            // Re-authenticate if the state is no longer authorized
                            if (!latestAppAuthState.isAuthorized) {
                                authenticateApp()
                            }
                            // The app still cannot be authorized here, for example because the new
                            // grant also failed or timed out.
                            if (!latestAppAuthState.isAuthorized) {
                                // Can't reauth the app, just notify the caller
                                throw AuthenticationException(ex)
                            }
                        } ?: this@apply.apply {
                            // For example, if the token was "a" before and is still "a", no write
                            // happens. A null token after a non-null one does count as a change.
                            if (previousAppAccessToken != lastTokenResponse?.accessToken) {
                                persistAppAuthState(this)
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw AuthenticationIOException("Interrupted refreshing app access token")
                }
            }
            // The field is read again instead of returning from the apply block, so the caller
            // gets whatever authenticateApp left in place. If no state exists, null is returned.
            return appAuthState?.let {
                return@let it.lastTokenResponse?.accessToken
            }
        } }
    }

    @Throws(AuthenticationIOException::class)
    fun getRefreshedUserAccessToken(): String? {
        synchronized(USER_AUTH_LOCK) {
            // The call to isUserAuthenticated re-enters USER_AUTH_LOCK, which is allowed because
            // JVM monitors are reentrant. Because this check passes, userAuthState is non-null
            // below.
            if (!isUserAuthenticated()) {
                Timber.d("User not authenticated")
                throw AuthenticationException("User not authenticated")
            }
            userAuthState?.apply {
                val countDownLatch = CountDownLatch(1)
                var refreshTokenException: AuthorizationException? = null
                val refreshTokenCallback = AuthState.AuthStateAction { _, _, ex ->
                    refreshTokenException = ex
                    countDownLatch.countDown()
                }
                val previousUserAccessToken = lastTokenResponse?.accessToken
                // The user client refreshes without client authentication, unlike the app path,
                // which passes the app secret.
                performActionWithFreshTokens(authorizationService, refreshTokenCallback)
                try {
                    countDownLatch.await(callbackTimeoutDuration.seconds, TimeUnit.SECONDS).run {
                        if (!this) {
                            val exception = AuthenticationRefreshTokenException("Timeout refreshing user access token")
                            Timber.e(exception)
                            throw AuthenticationIOException("Timeout refreshing user access token")
                        }
                        refreshTokenException?.let { ex ->
                            // Network errors are thrown as IO exceptions
                            when (ex) {
                                AuthorizationException.GeneralErrors.NETWORK_ERROR ->
                                    throw AuthenticationIOException("Network error refreshing user access token", ex)
                            }

                            val exception = AuthenticationRefreshTokenException("Could not refresh user access token", ex)
                            Timber.e(exception)
                            // Persist failed state
                            persistUserAuthState(this@apply)
                            val latestUserAuthState = this@apply
                            // Re-authenticate with the saved credentials if the state is no longer authorized
                            if (!latestUserAuthState.isAuthorized) {
                                // A local copy is taken because the field is a var and cannot be
                                // smart-cast. If no credentials were saved, the method skips
                                // straight to the failure check below.
                                val userCredentials = userCredentials
                                if (userCredentials != null) {
                                    // reauthenticateUser updates this same state object through
                                    // updateUserAuthStateToken, so latestUserAuthState reflects
                                    // the result of the new grant.
                                    reauthenticateUser(userCredentials.username,
                                            userCredentials.password)
                                }
                            }
                            if (!latestUserAuthState.isAuthorized) {
                                // Can't reauth the user, just notify the caller
                                throw AuthenticationException(ex)
                            }
                        } ?: this@apply.apply {
                            // Persistence is skipped when the access token is unchanged, which
                            // saves an encrypt-and-write on every call that did not need a
                            // refresh.
                            if (previousUserAccessToken != lastTokenResponse?.accessToken) {
                                persistUserAuthState(this)
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw AuthenticationIOException("Interrupted refreshing user access token")
                }
            }
            return userAuthState?.let {
                return@let it.lastTokenResponse?.accessToken
            }
        }
    }

    /**
     * This returns the token held in memory without refreshing it. The result is null if there is
     * no state or no refresh token yet.
     */
    fun getUserRefreshToken(): String? {
        synchronized(USER_AUTH_LOCK) {
            return userAuthState?.refreshToken
        }
    }

    /**
     * If no user state exists, this method can trigger a discovery fetch and block. On success, an
     * empty user state is created and persisted, and as a side effect the app state is replaced.
     */
    fun getUserServiceConfig(): AuthorizationServiceConfiguration? {
        synchronized(USER_AUTH_LOCK) {
            if (userAuthState == null) {
                refreshServiceConfig()
            }
            return userAuthState?.authorizationServiceConfiguration
        }
    }

    // NOTE: This only means they have successfully logged in before, NOT that their creds just
    // NOTE: worked.
    fun isUserAuthenticated(): Boolean {
        synchronized(USER_AUTH_LOCK) {
            // A non-local return from inside let exits the function. The elvis branch handles only
            // a null state, and gives false.
            return userAuthState?.let {
                return it.isAuthorized
            } ?: false
        }
    }

    /**
     * The in-memory field is set before encryption, so the credentials stay usable in this session
     * even when persisting them fails. No lock guards this method.
     */
    fun saveUserCredentials(username: String, password: String) {
        val userCredentials = UserCredentials(username, password)
        this.userCredentials = userCredentials
        // Inside the with block, this refers to the JSON string produced by jsonHelper. That JSON
        // is the text that init later parses back into UserCredentials.
        with(jsonHelper.toJson(userCredentials)) {
            try {
                val encryptedData = userCredentialsCryptoUtil.encrypt(
                        this.toByteArray(Charsets.UTF_8))
                dataSettingsStorage.encryptedUserCredentials = Base64.encodeToString(encryptedData, 0)
            } catch (e: CryptoException) {
                val exception = AuthenticationRepoPersistenceException(
                        "Could not encrypt user credentials", e)
                Timber.e(exception)
            }
        }
    }

    /**
     * Each update method is a no-op when its state is null, and otherwise persists right after the
     * update. It is safe to call from the grant flows because the lock is reentrant.
     */
    fun updateAppAuthStateAuthorization(authorizationResponse: AuthorizationResponse?,
                                        exception: AuthorizationException?) {
        synchronized(APP_AUTH_LOCK) {
            appAuthState?.let {
                // A non-null exception is recorded on the state in place of the response.
                // AuthState uses that recorded error when it reports isAuthorized.
                it.update(authorizationResponse, exception)
                persistAppAuthState(it)
            }
        }
    }

    fun updateAppAuthStateToken(tokenResponse: TokenResponse?, exception: AuthorizationException?) {
        synchronized(APP_AUTH_LOCK) {
            appAuthState?.let {
                it.update(tokenResponse, exception)
                persistAppAuthState(it)
            }
        }
    }

    fun updateUserAuthStateAuthorization(authorizationResponse: AuthorizationResponse?,
                                         exception: AuthorizationException?) {
        synchronized(USER_AUTH_LOCK) {
            userAuthState?.let {
                it.update(authorizationResponse, exception)
                persistUserAuthState(it)
            }
        }
    }

    /**
     * This is the entry point reauthenticateUser uses to store the password-grant result. Callers
     * outside the class can also feed token results in through it.
     */
    fun updateUserAuthStateToken(tokenResponse: TokenResponse?, exception: AuthorizationException?) {
        synchronized(USER_AUTH_LOCK) {
            userAuthState?.let {
                it.update(tokenResponse, exception)
                persistUserAuthState(it)
            }
        }
    }

    /**
     * The class is serialized to JSON by jsonHelper and encrypted before storage. It is never
     * stored as plain text by this class.
     */
    private data class UserCredentials(val username: String, val password: String)

    /**
     * The holder carries one asynchronous result from the AppAuth callback thread to the thread
     * waiting on the latch. A holder is created fresh for each request, so results never mix
     * between calls.
     */
    private data class AsyncResponseHolder<T>(var response: T? = null, var exception: AuthorizationException? = null)
}
