package com.welnemex.android.ui.authentication.progress

import android.content.Intent
import android.view.View
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.authentication.BackendScreenTest
import com.welnemex.android.ui.main.MainActivity
import net.openid.appauth.AuthorizationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J08: the sign-in progress screen (auto-login after web enrollment, SSO redirect result, bad link). */
@RunWith(RobolectricTestRunner::class)
class SignInProgressActivityTest : BackendScreenTest() {

    private fun progress(extras: Intent.() -> Unit) =
        start(SignInProgressActivity::class.java, Intent(app, SignInProgressActivity::class.java).apply(extras))

    @Test
    fun autoLoginAfterWebEnrollmentGoesToMain() {
        addPatient("bob@example.com", "pw-2")
        val activity = progress { putExtra("username", "bob@example.com"); putExtra("password", "pw-2") }
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(app.appComponent.authenticationRepo().isUserAuthenticated())
    }

    @Test
    fun autoLoginWithBadPasswordShowsError() {
        addPatient("bob@example.com", "pw-2")
        val activity = progress { putExtra("username", "bob@example.com"); putExtra("password", "nope") }
        settle { activity.findViewById<View>(R.id.errorLabel)!!.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.signInProgressSignInErrorText), text(activity, R.id.errorLabel))
    }

    @Test
    fun cancelledSsoRedirectReturnsToSignIn() {
        val activity = progress {
            putExtra(AuthorizationException.EXTRA_EXCEPTION,
                AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toJsonString())
        }
        assertEquals(AuthenticationActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun unknownShortLinkCountsAsExpired() {
        val activity = progress { putExtra("shortened_sign_in_link", server.url() + "/l/nothere") }
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertEquals(app.getString(R.string.signInProgressExpiredLinkMessage), ShadowToast.getTextOfLatestToast())
    }
}
