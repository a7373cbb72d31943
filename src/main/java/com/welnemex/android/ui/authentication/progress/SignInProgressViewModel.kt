/*
 * Runs each way of signing in, from an install-referrer link, a shortened link, an SSO
 * authorization response or a username and password, and reports each outcome on its own LiveData
 * stream. Screens subscribe through the observe methods. Sign-in calls run in viewModelScope on
 * Dispatchers.IO and report with postValue. Offline checks and authorization errors set values
 * directly, on the caller's thread. When a device-security check fails, the ViewModel posts
 * signInFailure and, if a LoginSession can be built, also posts that session as the next step.
 */
package com.welnemex.android.ui.authentication.progress

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.exception.UserNotFoundException
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.authentication.SignInException
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.InstallReferrerUtils
import com.welnemex.android.util.NetworkUtils
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.SingleLiveEvent
import logging.Logger
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import ui.injection.LoginSession

/**
 * networkUtils gates the referrer and password paths, preferenceUtils is handed only to
 * InstallReferrerUtils, and authenticationInteractor makes every sign-in call.
 */
class SignInProgressViewModel(
        private val networkUtils: NetworkUtils,
        private val preferenceUtils: AppPreferenceStorage,
        private val authenticationInteractor: AuthenticationInteractor
) : ViewModel() {

    companion object {
        /**
         * OAuth error strings that handleAuthorizationError reports as invalid credentials rather
         * than as a generic failure; they must match AuthorizationException.error exactly.
         */
        private val FATAL_OAUTH_ERRORS = setOf("invalid_client", "invalid_grant")
    }

    /**
     * One-off navigation and error instructions sent through uiEvents, separate from the status
     * streams below.
     */
    sealed class UiEvent {
        object NavigateBack : UiEvent()
        object ShowLoginError : UiEvent()
        /**
         * The resource id is the toast text; this event is posted only when a shortened link has
         * expired.
         */
        data class StartLoginWithToast(@StringRes val messageId: Int) : UiEvent()
    }

    /**
     * Every stream below is private and read only through its matching observe method, so only
     * this class writes to them.
     */
    private val signInSuccess = MutableLiveData<Unit>()
    private val networkError = MutableLiveData<Unit>()
    private val signInFailure = MutableLiveData<Unit>()
    /**
     * Holds the current host and the link's host from an InvalidEnvironment result; either may be
     * null.
     */
    private val errorMessage = MutableLiveData<Pair<String?, String?>>()
    private val invalidCredentials = MutableLiveData<Unit>()
    /**
     * Receives the LoginSession built after a device-security failure; nothing is posted when
     * LoginSession.create returns null.
     */
    private val nextStep = SingleLiveEvent<LoginSession>()
    private val uiEvents = SingleLiveEvent<UiEvent>()
    /**
     * Holds a string resource id for the progress label; it is set only once a referrer sign-in
     * link has been found.
     */
    private val progressMessage = MutableLiveData<Int>()

    fun observeUiEvents(lifecycleOwner: LifecycleOwner, observer: Observer<UiEvent>) =
            uiEvents.observe(lifecycleOwner, observer)

    fun observeSignInFailure(lifecycleOwner: LifecycleOwner, observer: Observer<Unit>) =
            signInFailure.observe(lifecycleOwner, observer)

    fun observeErrorMessage(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<Pair<String?, String?>>
    ) = errorMessage.observe(lifecycleOwner, observer)

    fun observeNetworkError(lifecycleOwner: LifecycleOwner, observer: Observer<Unit>) =
            networkError.observe(lifecycleOwner, observer)

    fun observeNextStep(lifecycleOwner: LifecycleOwner, observer: Observer<LoginSession>) =
            nextStep.observe(lifecycleOwner, observer)

    fun observeInvalidCredentials(lifecycleOwner: LifecycleOwner, observer: Observer<Unit>) =
            invalidCredentials.observe(lifecycleOwner, observer)

    fun observeSignInSuccess(lifecycleOwner: LifecycleOwner, observer: Observer<Unit>) =
            signInSuccess.observe(lifecycleOwner, observer)

    fun observeProgressMessage(lifecycleOwner: LifecycleOwner, observer: Observer<Int>) =
            progressMessage.observe(lifecycleOwner, observer)

    /**
     * Sets the event with value, so callers must be on the main thread.
     */
    fun navigateBack() {
        uiEvents.value = UiEvent.NavigateBack
    }

    /**
     * When offline, this reports networkError at once with value, which requires the main thread;
     * otherwise it reads the install referrer off the main thread.
     */
    fun processReferrerData(context: Context) {
        if (!networkUtils.isConnected()) {
            networkError.value = Unit
        } else {
            viewModelScope.launch(CoroutineName("processReferrerData")) {
                withContext(Dispatchers.IO) {
                    val referrerUtils = InstallReferrerUtils(preferenceUtils)
                    // Only signInLink is used from the referrer result; a null link ends in
                    // ShowLoginError.
                    val signInLink = referrerUtils.processInstallReferrer(context).signInLink
                    if (signInLink != null) {
                        // The label is posted before the link is resolved, so the screen can show
                        // it during that call.
                        progressMessage.postValue(R.string.signInProgressSigningInProgressLabel)
                        // Here an expired link and the Failure, NoUserId and ApiError results all
                        // become ShowLoginError, unlike in processShortenedSignInLink.
                        when (val result = authenticationInteractor.resolveSignInLink(signInLink)) {
                            is AuthenticationInteractor.SignInLinkResult.Success ->
                                signInSuccess.postValue(Unit)
                            is AuthenticationInteractor.SignInLinkResult.Expired ->
                                uiEvents.postValue(UiEvent.ShowLoginError)
                            is AuthenticationInteractor.SignInLinkResult.InvalidEnvironment ->
                                errorMessage.postValue(
                                        Pair(result.currentHost, result.linkHost)
                                )
                            is AuthenticationInteractor.SignInLinkResult.DeviceSecurityNotMet -> {
                                // signInFailure is posted whether or not a next step follows.
                                signInFailure.postValue(Unit)
                                val loginSession =
                                        LoginSession.create(
                                                result.isDeviceLockedEnabled,
                                                result.isDeviceEncrypted,
                                                result.groupDisplayName
                                        )
                                if (loginSession != null) {
                                    nextStep.postValue(loginSession)
                                }
                            }
                            is AuthenticationInteractor.SignInLinkResult.Failure,
                            is AuthenticationInteractor.SignInLinkResult.NoUserId,
                            is AuthenticationInteractor.SignInLinkResult.ApiError ->
                                uiEvents.postValue(UiEvent.ShowLoginError)
                        }
                    } else {
                        uiEvents.postValue(UiEvent.ShowLoginError)
                    }
                }
            }
        }
    }

    // An expired shortened link restarts the login with a toast.
    fun processShortenedSignInLink(signInLink: String) {
        viewModelScope.launch(CoroutineName("signInWithShortenedLink")) {
            withContext(Dispatchers.IO) {
                // Failure, NoUserId and ApiError map to signInFailure here, not to ShowLoginError
                // as in processReferrerData.
                when (val result = authenticationInteractor.resolveSignInLink(signInLink)) {
                    is AuthenticationInteractor.SignInLinkResult.Success ->
                        signInSuccess.postValue(Unit)
                    is AuthenticationInteractor.SignInLinkResult.Expired ->
                        uiEvents.postValue(
                                UiEvent.StartLoginWithToast(
                                        R.string.signInProgressExpiredLinkMessage
                                )
                                )
                    is AuthenticationInteractor.SignInLinkResult.InvalidEnvironment ->
                        errorMessage.postValue(Pair(result.currentHost, result.linkHost))
                    is AuthenticationInteractor.SignInLinkResult.DeviceSecurityNotMet -> {
                        signInFailure.postValue(Unit)
                        val loginSession =
                                LoginSession.create(
                                        result.isDeviceLockedEnabled,
                                        result.isDeviceEncrypted,
                                        result.groupDisplayName
                                )
                        if (loginSession != null) {
                            nextStep.postValue(loginSession)
                        }
                    }
                    is AuthenticationInteractor.SignInLinkResult.Failure,
                    is AuthenticationInteractor.SignInLinkResult.NoUserId,
                    is AuthenticationInteractor.SignInLinkResult.ApiError ->
                        signInFailure.postValue(Unit)
                }
            }
        }
    }

    // Type 1, code 1008 errors naming a fatal OAuth error are reported as invalid credentials.
    fun handleAuthorizationError(authorizationException: AuthorizationException) {
        // For example, type 1, code 1008 and error "invalid_grant" give invalidCredentials, while
        // the same error with any other type or code goes to the else branch.
        if (authorizationException.type == 1 &&
                authorizationException.code == 1008 &&
                authorizationException.error in FATAL_OAUTH_ERRORS
        ) {
            invalidCredentials.value = Unit
        } else {
            Logger.e(authorizationException, "We need to start accounting for these!")
            // Every other authorization error is logged and reported as a generic failure; both
            // branches set values directly, so this must run on the main thread.
            signInFailure.value = Unit
        }
    }

    /**
     * Exchanges the authorization response for tokens on the IO dispatcher; success is posted only
     * if performTokenRequest returns without throwing.
     */
    fun processSsoAuthorizationResponse(authorizationResponse: AuthorizationResponse) {
        viewModelScope.launch(CoroutineName("signIn")) {
            withContext(Dispatchers.IO) {
                try {
                    authenticationInteractor.performTokenRequest(authorizationResponse)
                    signInSuccess.postValue(Unit)
                } catch (e: SignInException) {
                    Logger.e(e, "Could not sign in")
                    signInFailure.postValue(Unit)
                } catch (e: UserNotFoundException) {
                    Logger.e(e, "Could not get user")
                    signInFailure.postValue(Unit)
                }
            }
        }
    }

    /**
     * When offline, this reports networkError at once, as processReferrerData does; otherwise it
     * calls signIn on the IO dispatcher.
     */
    fun processUsernamePassword(username: String, password: String) {
        if (!networkUtils.isConnected()) {
            networkError.value = Unit
        } else {
            viewModelScope.launch(CoroutineName("processUsernamePassword")) {
                withContext(Dispatchers.IO) {
                    val result = authenticationInteractor.signIn(username, password)
                    if (result is AuthenticationInteractor.SignInResult.Success) {
                        signInSuccess.postValue(Unit)
                    } else if (result is AuthenticationInteractor.SignInResult.DeviceSecurityNotMet) {
                        signInFailure.postValue(Unit)
                        val loginSession =
                                LoginSession.create(
                                        result.isDeviceLockedEnabled,
                                        result.isDeviceEncrypted,
                                        result.groupDisplayName
                                )
                        if (loginSession != null) {
                            nextStep.postValue(loginSession)
                        }
                    } else if (result == AuthenticationInteractor.SignInResult.Failure) {
                        signInFailure.postValue(Unit)
                    } else if (result == AuthenticationInteractor.SignInResult.GeneralError) {
                        signInFailure.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * Lets the screen raise ShowLoginError directly; it sets the value, so it must be called on
     * the main thread.
     */
    fun showLoginError() {
        uiEvents.value = UiEvent.ShowLoginError
    }
}
