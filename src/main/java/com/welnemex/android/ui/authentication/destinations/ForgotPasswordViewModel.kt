/*
 * Drives the forgot-password screen: each of two button handlers checks connectivity, reads the
 * stored email, shows progress, calls the authentication interactor, then either navigates on with
 * that email or shows an error. All screen state sits in one MutableStateFlow of UiState that the
 * screen observes as LiveData, and every step replaces only its ProgressErrorState.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.auth.navigation.StartSignInDirections

/**
 * View model for the forgot password destination fragment.
 *
 * It expects the user email to be saved in preferences.
 *
 */
class ForgotPasswordViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val authenticationInteractor: AuthenticationInteractor,
    private val analyticsHelper: AnalyticsHelper
) : NavigationViewModel() {
    data class UiState(val progressErrorState: ProgressErrorState) {
        /**
         * Builds a new value rather than changing this one; because UiState is a data class,
         * setting an equal state twice, such as the same Error message, is not re-emitted by the
         * StateFlow.
         */
        fun withProgressErrorState(progressErrorState: ProgressErrorState) = UiState(progressErrorState)
    }

    /**
     * Possible view states, it can be only one at a time.
     */
    sealed class ProgressErrorState {
        object Idle : ProgressErrorState()
        data class Progress(@StringRes val messageResId: Int) : ProgressErrorState()
        data class Error(@StringRes val messageResId: Int) : ProgressErrorState()
    }

    /**
     * Starts Idle; asLiveData collects the flow only while the LiveData has active observers.
     */
    private val mutableState = MutableStateFlow(UiState(ProgressErrorState.Idle))
    val uiState: LiveData<UiState> = mutableState.asLiveData()

    /**
     * Sets the Error state and sends an analytics hit with the given event name; the offline
     * branches set Error directly and send no hit.
     */
    private fun showError(@StringRes messageResId: Int, event: String) {
        mutableState.update {
            it.withProgressErrorState(ProgressErrorState.Error(messageResId))
        }
        analyticsHelper.trackEventHit(
            "login_forgot_password",
            "login",
            "error",
            event
        )
    }

    fun onResetPasswordPressed() {
        // Fails fast when offline, before any coroutine starts, so no request is attempted.
        if (!networkUtils.isConnected()) {
            mutableState.update {
                it.withProgressErrorState(ProgressErrorState.Error(R.string.errorNoInternetConnectionTryAgain))
            }
            return
        }

        viewModelScope.launch(CoroutineName("sendResetPassword") + dispatchers.io()) {
            // With no stored email the coroutine ends here with no progress, error or navigation,
            // so the screen keeps its current state.
            val email = preferenceUtils.getEmail() ?: return@launch

            // Update progress
            mutableState.update {
                it.withProgressErrorState(
                    ProgressErrorState.Progress(R.string.forgotPasswordResettingPasswordProgressMessage)
                )
            }

            // On success the email goes to the next destination as an argument, and the state
            // returns to Idle so progress is not left showing.
            if (authenticationInteractor.sendResetPassword(email)) {
                // Navigate next
                navigate(StartSignInDirections.actionStartResetPassword(email))

                // Restore UI Idle state
                mutableState.update { it.withProgressErrorState(ProgressErrorState.Idle) }
                return@launch
            }

            // Reached only when the interactor returns false.
            showError(
                R.string.loginGeneralEmailPasswordResetError,
                "login_failed_password_reset_error"
            )
        } // viewModelScope.launch
    }

    /**
     * Follows the same steps as onResetPasswordPressed but requests a sign-in link, with its own
     * progress text, error text and analytics event.
     */
    fun onSignInViaEmailPressed() {
        if (!networkUtils.isConnected()) {
            mutableState.update {
                it.withProgressErrorState(ProgressErrorState.Error(R.string.errorNoInternetConnectionTryAgain))
            }
            return
        }

        viewModelScope.launch(CoroutineName("signInViaEmail") + dispatchers.io()) {
            val email = preferenceUtils.getEmail() ?: return@launch

            // Update progress
            mutableState.update {
                it.withProgressErrorState(
                    ProgressErrorState.Progress(R.string.forgotPasswordSendingLinkProgressMessage)
                )
            }
            // On success the email is passed on to the email-link confirmation destination.
            if (authenticationInteractor.requestSignInLink(email)) {
                // Navigate next
                navigate(StartSignInDirections.actionStartSignInViaEmailLink(email))

                // Restore UI Idle state
                mutableState.update { it.withProgressErrorState(ProgressErrorState.Idle) }
                return@launch
            }
            showError(
                R.string.loginGeneralEmailSignInLinkError,
                "login_failed_email_link_error"
            )
        }
    }
}
