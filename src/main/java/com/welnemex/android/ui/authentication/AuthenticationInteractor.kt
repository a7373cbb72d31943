/*
 * Drives the app's sign-in flows against an OpenID provider through AppAuth: browser SSO with a
 * provider hint, code-for-token exchange, username and password grant, and emailed sign-in links,
 * plus requests for sign-in links and password resets. Callback-style AppAuth and data-manager
 * calls are bridged into coroutines with suspendCoroutine, and each is resumed from its callback.
 * Each successful path records the authorization and token in the authentication repository, reads
 * the user id and an optional API URL from the ID token through parseTokenResponse, then calls
 * onAuthenticated, and then checks device security when the preferences require it. Because
 * parseTokenResponse may replace dataManager, userDataManager and authenticationRepo, later steps
 * use whichever instances are current at that moment.
 */
package com.welnemex.android.ui.authentication

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import com.auth0.android.jwt.JWT
import com.welnemex.android.PropellerApplication
import com.welnemex.android.exception.UserNotFoundException
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.DataManager
import com.welnemex.data.DataUtils
import com.welnemex.data.authentication.AuthenticationRepo
import com.welnemex.data.user.UserDataManager
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.DeviceSecurityChecker
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import logging.Logger as Logger2
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * Class where the work associated with authentication takes place.
 */
class AuthenticationInteractor

/**
 * Constructor of class
 * @param context The context, its application context is used
 */ (
        context: Context,
        private val preferenceUtils: AppPreferenceStorage,
        private var authenticationRepo: AuthenticationRepo,
        private val deviceSecurityHelper: DeviceSecurityChecker,
        private val segmentSetupUtils: AnalyticsTracker,
        private var dataManager: DataManager,
        private var userDataManager: UserDataManager,
        private val brazeUtils: BrazeManager,
        private val dispatchers: CoroutineDispatchers
) {

    //Private members
    private val context = context.applicationContext

    // Outcome that TokenRequestListener hands back to signIn; Success may carry a null id when the
    // ID token lacks one, and Failure carries null when there is no user service configuration.
    private sealed class UserIdResult {
        data class Success(val userId: String?) : UserIdResult()
        data class Failure(val authorizationException: AuthorizationException?) : UserIdResult()
    }

    // Result of signIn: GeneralError means an AuthorizationException of TYPE_GENERAL_ERROR or an
    // API error after authentication, Failure means any other rejection or a missing user id, and
    // DeviceSecurityNotMet reports whether the lock and the encryption are each present.
    sealed class SignInResult {
        data class Success(val userId: UserId) : SignInResult()
        data class DeviceSecurityNotMet(
            val isDeviceLockedEnabled: Boolean,
            val isDeviceEncrypted: Boolean,
            val groupDisplayName: String?
        ) : SignInResult()
        object GeneralError : SignInResult()
        object Failure : SignInResult()
    }

    // Result of resolveSignInLink; InvalidEnvironment carries the configured host first and the
    // link's host second, and ApiError covers both unreadable token JSON and API errors after
    // authentication.
    sealed class SignInLinkResult {
        data class Success(val userId: String) : SignInLinkResult()
        object Expired : SignInLinkResult()
        data class InvalidEnvironment(val currentHost: String?, val linkHost: String?) : SignInLinkResult()
        object NoUserId : SignInLinkResult()
        object ApiError : SignInLinkResult()
        object Failure : SignInLinkResult()
        data class DeviceSecurityNotMet(
            val isDeviceLockedEnabled: Boolean,
            val isDeviceEncrypted: Boolean,
            val groupDisplayName: String?
        ) : SignInLinkResult()
    }

    // The value is sent as the kc_idp_hint parameter by performSsoSignIn.
    enum class KeycloakIdentityProviderHint (val value: String) {
        DIGNITY("dignity"),
        GOOGLE("google"),
        APPLE("apple")
    }

    companion object {

        /**
         * Check if the expanded sign in link is expired or not, from its path and the key in its query parameters
         * @param expandedSignInLink the uri parsed from the expanded sign in link string.
         * @return true if the path or the key query parameter is missing, otherwise false.
         */
        fun isLinkExpired(expandedSignInLink: Uri): Boolean {
            // A link counts as live only when it has a path and a non-empty key parameter; for
            // example, /login?key=abc gives false, while /login?key= or /login gives true.
            val path = expandedSignInLink.path
            if (path != null) {
                val key = expandedSignInLink.getQueryParameter("key")
                if (!key.isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }
    }

    // Returns the ph_uid claim of the ID token, or null when there is no ID token or no such
    // claim.
    private fun parseTokenResponse(tokenResponse: TokenResponse): String? {
        var userId: String? = null
        tokenResponse.idToken?.let {
            val jwt = JWT(it)
            val apiUrl = jwt.getClaim("ph_api_url").asString()

            // A valid ph_api_url claim moves the app to another API server: the URL is stored, the
            // app component is rebuilt, and the three data fields are replaced, so onAuthenticated
            // and any later calls on this interactor use objects built for the new URL.
            if (apiUrl != null && DataUtils.isValidServerUrl(apiUrl)) {
                preferenceUtils.setPropellerApiUrl(apiUrl)
                // Need to re-initialize the injected objects because of the API change
                PropellerApplication.getInstance().initAppComponent()
                dataManager = PropellerApplication.getInstance().appComponent.dataManager()
                userDataManager = PropellerApplication.getInstance().appComponent.userDataManager()
                authenticationRepo = PropellerApplication.getInstance().appComponent.authenticationRepo()
            }

            userId = jwt.getClaim("ph_uid").asString()
        }
        return userId
    }

    /**
     * Method to set the current user
     * @param authenticatedUserId the member id of the current user
     */
    fun onAuthenticated(authenticatedUserId: String) {
        // The data manager is given the user before Braze and analytics are set up, and the
        // analytics context is reset before any identify call below.
        dataManager.initAuthenticatedUser(authenticatedUserId)
        brazeUtils.initializeWithUser(authenticatedUserId)
        segmentSetupUtils.resetContext()
        // The selected patient defaults to the authenticated user only when none is stored, so an
        // earlier selection survives a new sign-in.
        val selectedPatientId = preferenceUtils.selectedPatientId
        if (selectedPatientId.isNullOrEmpty()) {
            preferenceUtils.setSelectedPatientId(authenticatedUserId)
        }
        // The user is identified to analytics only when the isGaEnabled preference is on, using
        // the locally stored user record.
        if (preferenceUtils.isGaEnabled) {
            segmentSetupUtils.identifyUser(userDataManager.getByIdLocal(authenticatedUserId))
        }
    }

    // Runs on the IO dispatcher and does nothing when the repository has no user service
    // configuration. Otherwise it starts an authorization-code request with the openid, profile
    // and email scopes, touch display and the provider hint, redirecting to the stored SSO
    // redirect URL. The outcome arrives later through completeIntent or cancelIntent.
    suspend fun performSsoSignIn(
        completeIntent: PendingIntent,
        cancelIntent: PendingIntent,
        hint: KeycloakIdentityProviderHint
    ): Unit = withContext(dispatchers.io) {
        val userServiceConfig = authenticationRepo.getUserServiceConfig()
        userServiceConfig?.let {
            val authService = AuthorizationService(context)
            val authorizationRequest =
                    AuthorizationRequest.Builder(
                            it,
                            preferenceUtils.userClientId,
                            ResponseTypeValues.CODE,
                            Uri.parse(preferenceUtils.ssoRedirectUrl2)
                        )
                        .setScopes("openid", "profile", "email")
                        .setDisplay("touch")
                        .setAdditionalParameters(mapOf("kc_idp_hint" to hint.value))
                        .build()

            authService.performAuthorizationRequest(authorizationRequest, completeIntent, cancelIntent)
            authService.dispose()
        }
    }

    // Completes the code flow by storing the authorization response first, so the repository's
    // auth state holds it before the token arrives, then exchanging the code and suspending until
    // the callback resumes.
    suspend fun performTokenRequest(authorizationResponse: AuthorizationResponse) {
        authenticationRepo.updateUserAuthStateAuthorization(authorizationResponse, null)

        val patientId = suspendCoroutine<String> { continuation ->
            val authService = AuthorizationService(context)
            val tokenExchangeRequest = authorizationResponse.createTokenExchangeRequest()
            authService.performTokenRequest(tokenExchangeRequest) { tokenResponse, ex ->
                tokenResponse?.let {
                    // The token is recorded in the auth state before parsing, so it is kept even
                    // when no user id is found.
                    authenticationRepo.updateUserAuthStateToken(tokenResponse, ex)
                    val userId = parseTokenResponse(it)

                    // With no ph_uid, the session is ended on the server with the refresh token,
                    // if there is one, and the caller gets UserNotFoundException; onAuthenticated
                    // is not reached.
                    if (userId != null) {
                        continuation.resume(userId)
                    } else {
                        //can't authenticate as user cannot be found
                        //sign out the user here
                        tokenResponse.refreshToken?.let { refreshToken ->
                            dataManager.v4SignOut(refreshToken, SignOutCallback())
                        }
                        continuation.resumeWithException(UserNotFoundException("Sign in failed: userId not found"))
                    }
                } ?: ex?.let {
                    //error response returned without performing token response
                    Logger2.e(it, "Sign in failed")
                    // Only an error that comes without a token response ends here, and it surfaces
                    // as a SignInException that wraps the AuthorizationException.
                    if (it.type == AuthorizationException.TYPE_GENERAL_ERROR) {
                        continuation.resumeWithException(SignInException("Sign in failed", it))
                    } else {
                        continuation.resumeWithException(SignInException("Sign in failed", it))
                    }
                }
                // The service is disposed in the callback, after the result has been handed over.
                authService.dispose()
            }
        }

        // The user is set up before the security check, so DeviceSecurityNotMetException is thrown
        // with the user already authenticated locally.
        onAuthenticated(patientId)
        if (preferenceUtils.isDeviceEncryptionAndPasscodeRequired && !deviceSecurityHelper.isSecureAndEncrypted()) {
            throw DeviceSecurityNotMetException()
        }
    }

    /**
     * Request sign in link to email
     * @param username
     * @return True if the request succeed otherwise false.
     */
    suspend fun requestSignInLink(username: String): Boolean =
            suspendCoroutine { continuation ->
                dataManager.requestSignInLink(username, SignInLinkCallback(continuation))
            }

    /**
     * Send reset password link to email
     * @param username
     * @return True if the request succeed otherwise false.
     */
    suspend fun sendResetPassword(username: String): Boolean =
            suspendCoroutine { continuation ->
                dataManager.sendResetPassword(username, PasswordResetCallback(continuation))
            }

    /**
     * Method for logging in
     * @param username the user's username
     * @param password the user's password
     */
    suspend fun signIn(username: String, password: String): SignInResult {
        // Any AuthorizationException thrown in this block is mapped by its type:
        // TYPE_GENERAL_ERROR becomes GeneralError, and any other type becomes Failure.
        try {
            // Suspends until TokenRequestListener resumes; a missing service configuration resumes
            // at once with Failure(null).
            val userIdResult = suspendCoroutine<UserIdResult> { continuation ->
                val userServiceConfig = authenticationRepo.getUserServiceConfig()
                if (userServiceConfig != null) {

                    val tokenRequestBuilder = TokenRequest.Builder(userServiceConfig, preferenceUtils.userClientId)

                    // Password grant: the credentials travel as extra request parameters alongside
                    // the openid scope.
                    tokenRequestBuilder.setGrantType("password")
                    tokenRequestBuilder.setScope("openid")

                    val params = HashMap<String, String>()
                    params["username"] = username
                    params["password"] = password

                    tokenRequestBuilder.setAdditionalParameters(params)

                    val tokenRequest = tokenRequestBuilder.build()

                    val authService = AuthorizationService(context)
                    val tokenRequestListener =
                            TokenRequestListener(
                                    userServiceConfig,
                                    this,
                                    username,
                                    password,
                                    continuation,
                                    authService
                            )

                    // The listener owns authService from here on and disposes it once the response
                    // is handled.
                    authService.performTokenRequest(tokenRequest, tokenRequestListener)
                } else {
                    continuation.resume(UserIdResult.Failure(null))
                }
            }

            // Only a non-null user id leads to onAuthenticated; Success(null) drops through to the
            // final Failure.
            if (userIdResult is UserIdResult.Success && userIdResult.userId != null) {
                val userId = userIdResult.userId
                try {
                    onAuthenticated(userId)
                    // When encryption and a passcode are required, an insecure device still ends
                    // up authenticated but reports which checks pass; for example, a lock set on
                    // unencrypted storage gives isDeviceLockedEnabled true and isDeviceEncrypted
                    // false.
                    return if (preferenceUtils.isDeviceEncryptionAndPasscodeRequired && !deviceSecurityHelper.isSecureAndEncrypted()) {
                        SignInResult.DeviceSecurityNotMet(
                            isDeviceLockedEnabled = deviceSecurityHelper.isDeviceSecure(),
                            isDeviceEncrypted = deviceSecurityHelper.isStorageEncrypted(),
                            groupDisplayName = userDataManager.getAuthenticatedUser()?.groupDisplayName
                        )
                    } else {
                        SignInResult.Success(UserId(userId))
                    }
                } catch (e: PropellerApiCallException) {
                    Logger2.w(e, "Sign in failed")
                    return SignInResult.GeneralError
                }
            }

            // A Failure that carries an exception is sorted by its type, while Failure(null) from
            // a missing configuration falls through to the final Failure.
            if (userIdResult is UserIdResult.Failure) {
                val authException = userIdResult.authorizationException
                if (authException != null) {
                    return if (authException.type == AuthorizationException.TYPE_GENERAL_ERROR) {
                        SignInResult.GeneralError
                    } else {
                        SignInResult.Failure
                    }
                }
            }

            Logger2.d("No userId returned")
            return SignInResult.Failure
        } catch (e: AuthorizationException) {
            Logger2.e(e, "Sign in failed")
            return if (e.type == AuthorizationException.TYPE_GENERAL_ERROR) {
                SignInResult.GeneralError
            } else {
                SignInResult.Failure
            }
        }
    }

    /**
     * Method to retrieve the user from resolved sign in url string.
     * @param shortenedSignInLink deep link that opened the app
     * @return Resolve sign in result
     */
    fun resolveSignInLink(shortenedSignInLink: String): SignInLinkResult {
        // Not a suspend function; a missing service configuration gives Failure before the link is
        // resolved.
        val serviceConfig = authenticationRepo.getUserServiceConfig() ?:
            return SignInLinkResult.Failure

        // The data manager expands the shortened link; a null or empty answer is treated as an
        // expired link.
        val expandedSignInLinkString =
            dataManager.resolveShortenedUrl(shortenedSignInLink)

        expandedSignInLinkString ?: return SignInLinkResult.Expired
        if(expandedSignInLinkString.isEmpty()) return SignInLinkResult.Expired

        val expandedSignInLink = Uri.parse(expandedSignInLinkString)
        val currentSignInLink = Uri.parse(preferenceUtils.keycloakUrl)

        // Checks run in order, expiry first and then environment; for example, a link whose host
        // differs from the host of the configured Keycloak URL gives InvalidEnvironment with the
        // configured host first.
        if (isLinkExpired(expandedSignInLink)) {
            Logger2.i("Sign in link expired")
            return SignInLinkResult.Expired
        } else if (currentSignInLink.host != expandedSignInLink.host) {
            return SignInLinkResult.InvalidEnvironment(
                currentSignInLink.host,
                expandedSignInLink.host
            )
        }

        // The app's client id is appended to the expanded link before it is used to sign in.
        val signInLinkClientId = expandedSignInLink.buildUpon()
            .appendQueryParameter("client_id", preferenceUtils.userClientId)
            .build()

        // A null answer from the link sign-in gives Failure before any auth state is touched.
        val accessToken = dataManager.signInWithLink(signInLinkClientId) ?:
            return SignInLinkResult.Failure

        try {
            // This magic_link request is not sent; it exists only so AppAuth can build a
            // TokenResponse from the returned JSON.
            val tokenRequest = TokenRequest.Builder(serviceConfig, preferenceUtils.userClientId)
                .setGrantType("magic_link")
                .build()

            // The link's answer is a token response (JSON); its ID token carries the claims.
            val tokenResponse = TokenResponse.Builder(tokenRequest)
                .fromResponseJsonString(accessToken)
                .build()

            // An ID-token authorization request and a response with no fields set are recorded
            // before the token, as TokenRequestListener also does, so the auth state has an
            // authorization part alongside the token.
            val authorizationRequest = AuthorizationRequest.Builder(
                serviceConfig,
                preferenceUtils.userClientId,
                ResponseTypeValues.ID_TOKEN,
                Uri.parse("app.example")
            )
                .setScope("openid")
                .build()

            val authorizationResponse = AuthorizationResponse.Builder(authorizationRequest)
                .build()

            authenticationRepo.updateUserAuthStateAuthorization(authorizationResponse, null)
            authenticationRepo.updateUserAuthStateToken(tokenResponse, null)

            // parseTokenResponse may switch the API URL and replace the data fields, so
            // onAuthenticated runs on the new instances; a missing ph_uid gives NoUserId with the
            // token already stored.
            val userId = parseTokenResponse(tokenResponse) ?: return SignInLinkResult.NoUserId
            try {
                onAuthenticated(userId)
                return if (preferenceUtils.isDeviceEncryptionAndPasscodeRequired && !deviceSecurityHelper.isSecureAndEncrypted()) {
                    SignInLinkResult.DeviceSecurityNotMet(
                        isDeviceLockedEnabled = deviceSecurityHelper.isDeviceSecure(),
                        isDeviceEncrypted = deviceSecurityHelper.isStorageEncrypted(),
                        groupDisplayName = userDataManager.getAuthenticatedUser()?.groupDisplayName
                    )
                } else {
                    SignInLinkResult.Success(userId)
                }
            } catch (e: PropellerApiCallException) {
                Logger2.w(e, "Sign in failed")
                return SignInLinkResult.ApiError
            }
        } catch (e: JSONException) {
            Logger2.w(e, "Sign in failed")
            return SignInLinkResult.ApiError
        }
    }

    /**
     * Inner class used as a callback when the Token Request is complete
     * @param serviceConfiguration the auth service configuration used when making the request
     * @param interactor the interactor that made the request
     * @param username the username
     * @param password the password
     * @param continuation used to continue coroutine when the token request is complete
     * @param service the AuthorizationService
     */
    private class TokenRequestListener(
            private val serviceConfiguration: AuthorizationServiceConfiguration,
            private val interactor: AuthenticationInteractor,
            private val username: String,
            private val password: String,
            private val continuation: Continuation<UserIdResult>,
            private val service: AuthorizationService
    ) : AuthorizationService.TokenResponseCallback {

        /**
         * On every completion, success or error, this records an ID-token authorization response
         * and then the token result in the auth state, before deciding how to resume signIn.
         */
        override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, ex: AuthorizationException?) {

            val authorizationRequest =
                    AuthorizationRequest.Builder(
                        serviceConfiguration,
                        interactor.preferenceUtils.userClientId,
                        ResponseTypeValues.ID_TOKEN,
                        Uri.parse("app.example")
                    )
                            .setScope("openid")
                            .build()

            val authorizationResponse =
                    AuthorizationResponse.Builder(authorizationRequest).build()

            interactor.authenticationRepo.updateUserAuthStateAuthorization(authorizationResponse, null)
            interactor.authenticationRepo.updateUserAuthStateToken(tokenResponse, ex)

            // ex will be null upon successful sign in
            tokenResponse?.let {
                interactor.authenticationRepo.saveUserCredentials(username, password)
                val userId = interactor.parseTokenResponse(it)
                continuation.resume(UserIdResult.Success(userId))
            } ?: ex?.let {
                Logger2.w(it, "Sign in failed")
                continuation.resume(UserIdResult.Failure(it))
            }
            // The service was created in signIn for this request alone and is released once signIn
            // has been resumed.
            service.dispose()
        }
    }
}
