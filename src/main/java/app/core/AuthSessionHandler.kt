package app.core

import com.welnemex.android.ui.LoginRedirectable

/**
 * Ends a sign-in attempt that cannot go on: the host drops any stored auth state and returns the
 * user to the login screen.
 */
object AuthSessionHandler {
    @JvmStatic
    fun handle(host: LoginRedirectable) {
        host.kickUserToLoginScreen()
    }
}
