package com.welnemex.android.ui.authentication.progress

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.authentication.BackendScreenTest
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.api.common.call.PropellerCallback
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/** J08: the sign-in progress screen (auto-login after web enrollment, SSO redirect result, magic link, install referrer). */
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

    /** The sign-in link mail the backend sends (asked for as the forgot-password screen does): its short link. */
    private fun mailedShortLink(email: String): String {
        app.appComponent.dataManager().requestSignInLink(email, object : PropellerCallback<Void> {
            override fun success(response: Void?) {}
            override fun unauthenticated() {}
            override fun failure(ex: Exception) {}
            override fun complete() {}
        })
        settle { server.signInLink(email) != null }
        return server.signInLink(email)!![0]
    }

    /** After sign-in the screen hands over to MainActivity, which routes the signed-in patient home. */
    private fun assertSignedInAndRoutedHome(activity: SignInProgressActivity) {
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(app.appComponent.authenticationRepo().isUserAuthenticated())
        assertEquals(HomeActivity::class.java.name, nextStarted(start(MainActivity::class.java)))
    }

    @Test
    fun magicLinkSignsInAndReachesHome() {
        val userId = addPatient("bob@example.com", "pw-2")
        val activity = progress { putExtra("shortened_sign_in_link", mailedShortLink("bob@example.com")) }
        assertSignedInAndRoutedHome(activity)
        assertEquals(userId, app.appComponent.userDataManager().getAuthenticatedUser()!!.databaseId)
        assertEquals(1, server.received("/auth/realms/ph/login-actions/action-token").size)
    }

    @Test
    fun ssoRedirectRedeemsCodeAndReachesHome() {
        addPatient("sso@example.com", "unused")
        val prefs = app.appComponent.preferenceHelper()
        val executor = Executors.newSingleThreadExecutor()
        val future = executor.submit<AuthorizationServiceConfiguration?> { app.appComponent.authenticationRepo().getUserServiceConfig() }
        while (!future.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        executor.shutdown()
        // The request AuthenticationInteractor.performSsoSignIn sends to the browser; the identity provider
        // answers at the redirect URI, which AppAuth hands to this screen as its completion intent.
        val request = AuthorizationRequest.Builder(future.get()!!, prefs.userClientId, ResponseTypeValues.CODE,
            Uri.parse(prefs.ssoRedirectUrl2)).setScopes("openid", "profile", "email")
            .setAdditionalParameters(mapOf("kc_idp_hint" to "dignity")).build()
        val redirect = Uri.parse(server.authorizeAtIdentityProvider("sso@example.com", request.toUri().toString()))
        val response = AuthorizationResponse.Builder(request).fromUri(redirect).build()
        val activity = progress { putExtras(response.toIntent()) }
        assertSignedInAndRoutedHome(activity)
        assertEquals(1, server.received("/auth/realms/ph/protocol/openid-connect/token")
            .count { it.body.contains("grant_type=authorization_code") })
    }

    @Test
    fun installReferrerLinkSignsInOnFirstLaunch() {
        addPatient("ref@example.com", "pw-3")
        val link = mailedShortLink("ref@example.com")
        // The Play Store's install-referrer service, as a device holds it: the store link carried slink=<short link>.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
        })
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = store.packageName; name = store.className } })
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            init { attachInterface(this, IGetInstallReferrerService::class.java.name) }
            override fun c(request: Bundle): Bundle =
                Bundle().apply { putString("install_referrer", "utm_source=mail&slink=" + Uri.encode(link)) }
        })
        // First launch, nobody signed in and no referrer read yet: the launcher hands over to this screen.
        val launch = shadowOf(start(MainActivity::class.java)).nextStartedActivity
        assertEquals(SignInProgressActivity::class.java.name, launch.component!!.className)
        assertSignedInAndRoutedHome(start(SignInProgressActivity::class.java, launch))
        assertEquals(link, app.appComponent.preferenceHelper().installReferrerData!!.signInLink)
    }
}
