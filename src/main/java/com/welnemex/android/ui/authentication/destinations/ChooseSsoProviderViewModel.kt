/*
 * Starts single sign-on from the provider screen. A click launches a coroutine on the IO
 * dispatcher, which builds two activity PendingIntents for SignInProgressActivity. It passes them,
 * with the DIGNITY identity provider hint, to the authentication interactor. Authorization
 * failures are logged, not surfaced.
 */
package com.welnemex.android.ui.authentication.destinations

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.authentication.progress.SignInProgressActivity
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import logging.Logger
import net.openid.appauth.AuthorizationException

/**
 * View model for use by the choose sso provider screens.
 *
 * @property authenticationInteractor - low level authentication APIs
 */
class ChooseSsoProviderViewModel(private val authenticationInteractor: AuthenticationInteractor) : NavigationViewModel() {

    /**
     * Returns at once; the sign-in runs in viewModelScope, so it is cancelled if the view model is
     * cleared first.
     */
    fun onSsoSignInClicked(context: Context) {
        viewModelScope.launch(CoroutineName("signIn")) {
            withContext(Dispatchers.IO) {
                try {
                    // From Android 12 (API 31, S) a PendingIntent must state its mutability.
                    // FLAG_MUTABLE lets extras be filled into the intent when it is sent, and
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                    // PendingIntent.
                    val flags =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT

                    // Handle completion intent.
                    val completionIntent = Intent(context, SignInProgressActivity::class.java)
                    val completionPendingIntent =
                        PendingIntent.getActivity(
                            context,
                            0,
                            completionIntent,
                            flags
                        )

                    // Handle failure intent.
                    val cancelIntent = Intent(context, SignInProgressActivity::class.java)
                    val cancelPendingIntent =
                        PendingIntent.getActivity(
                            context,
                            0,
                            cancelIntent,
                            flags
                        )

                    // The completion intent is the first argument and the cancel intent the
                    // second.
                    authenticationInteractor.performSsoSignIn(
                        completionPendingIntent,
                        cancelPendingIntent,
                        AuthenticationInteractor.KeycloakIdentityProviderHint.DIGNITY
                    )
                } catch (ex: AuthorizationException) {
                    // Only AuthorizationException is caught; any other exception escapes the
                    // coroutine.
                    Logger.e(ex, "failed calling providerSsoSignIn")
                }
            }
        }
    }
}
