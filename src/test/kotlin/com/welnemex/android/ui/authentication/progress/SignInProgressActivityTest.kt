/*
 * Drives SignInProgressActivity through each way it can be opened and checks where it sends the
 * user next. Each test seeds the test server through the BackendScreenTest helpers and builds the
 * launch intent, either with progress or from intents that earlier activities started. It then
 * reads the next started activity and the authentication state. The magic-link and
 * install-referrer tests share mailedShortLink, and three tests end in
 * assertSignedInAndRoutedHome. The SSO test runs a full AppAuth round trip, so its steps must stay
 * in order: browser registered, chooser started, provider tapped, redirect delivered.
 */
package com.welnemex.android.ui.authentication.progress

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ListView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.authentication.BackendScreenTest
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.api.common.call.PropellerCallback
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J08: the sign-in progress screen (auto-login after web enrollment, SSO redirect result, magic link, install referrer). */
@RunWith(RobolectricTestRunner::class)
class SignInProgressActivityTest : BackendScreenTest() {

    /**
     * Starts SignInProgressActivity with an explicit intent whose extras the caller fills in
     * through the receiver lambda, for example progress { putExtra("username", ...) }.
     */
    private fun progress(extras: Intent.() -> Unit) =
        start(SignInProgressActivity::class.java, Intent(app, SignInProgressActivity::class.java).apply(extras))

    /**
     * Username and password extras take the auto-login path: a matching patient on the server
     * makes the screen hand over to MainActivity with an authenticated session.
     */
    @Test
    fun autoLoginAfterWebEnrollmentGoesToMain() {
        addPatient("bob@example.com", "pw-2")
        val activity = progress { putExtra("username", "bob@example.com"); putExtra("password", "pw-2") }
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(app.appComponent.authenticationRepo().isUserAuthenticated())
    }

    /**
     * The same username with a wrong password keeps the user on this screen and shows the sign-in
     * error text in errorLabel instead of moving on.
     */
    @Test
    fun autoLoginWithBadPasswordShowsError() {
        addPatient("bob@example.com", "pw-2")
        val activity = progress { putExtra("username", "bob@example.com"); putExtra("password", "nope") }
        // The sign-in call is asynchronous, so the test waits until the label becomes visible
        // before it reads the label's text.
        settle { activity.findViewById<View>(R.id.errorLabel)!!.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.signInProgressSignInErrorText), text(activity, R.id.errorLabel))
    }

    /**
     * An AuthorizationException extra carries an SSO result. A user-cancelled flow, serialized
     * with the library's own JSON form, sends the user back to AuthenticationActivity.
     */
    @Test
    fun cancelledSsoRedirectReturnsToSignIn() {
        val activity = progress {
            putExtra(AuthorizationException.EXTRA_EXCEPTION,
                AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toJsonString())
        }
        assertEquals(AuthenticationActivity::class.java.name, nextStarted(activity))
    }

    /**
     * A short link that the server does not know counts as expired. The screen still goes to
     * MainActivity and shows the expired-link message as a toast.
     */
    @Test
    fun unknownShortLinkCountsAsExpired() {
        val activity = progress { putExtra("shortened_sign_in_link", server.url() + "/l/nothere") }
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertEquals(app.getString(R.string.signInProgressExpiredLinkMessage), ShadowToast.getTextOfLatestToast())
    }

    /** The sign-in link mail the backend sends (asked for as the forgot-password screen does): its short link. */
    private fun mailedShortLink(email: String): String {
        // The callback ignores every outcome, because the result is read from the server's
        // recorded mail instead.
        app.appComponent.dataManager().requestSignInLink(email, object : PropellerCallback<Void> {
            override fun success(response: Void?) {}
            override fun unauthenticated() {}
            override fun failure(ex: Exception) {}
            override fun complete() {}
        })
        // The request is asynchronous, so the test waits until the server holds a link for this
        // address and returns the first entry.
        settle { server.signInLink(email) != null }
        return server.signInLink(email)!![0]
    }

    /** After sign-in the screen hands over to MainActivity, which routes the signed-in patient home. */
    private fun assertSignedInAndRoutedHome(activity: SignInProgressActivity) {
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(app.appComponent.authenticationRepo().isUserAuthenticated())
        // Starts MainActivity fresh, as the handover would, and checks that with a session present
        // it routes on to HomeActivity.
        assertEquals(HomeActivity::class.java.name, nextStarted(start(MainActivity::class.java)))
    }

    /**
     * Besides reaching home, the signed-in user must be the seeded patient, and the action-token
     * endpoint must be hit exactly once, so the link is redeemed a single time.
     */
    @Test
    fun magicLinkSignsInAndReachesHome() {
        val userId = addPatient("bob@example.com", "pw-2")
        val activity = progress { putExtra("shortened_sign_in_link", mailedShortLink("bob@example.com")) }
        assertSignedInAndRoutedHome(activity)
        assertEquals(userId, app.appComponent.userDataManager().getAuthenticatedUser()!!.databaseId)
        assertEquals(1, server.received("/auth/realms/ph/login-actions/action-token").size)
    }

    @Test
    fun ssoProviderChoiceGoesThroughAppAuthAndReachesHome() {
        addPatient("sso@example.com", "unused")
        // A browser on the phone, as AppAuth looks for one (a full browser: http and https, signed).
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.example.browser"; signatures = arrayOf(Signature("00")) })
        // AppAuth looks for a browser by resolving a BROWSABLE VIEW intent for http. This
        // ResolveInfo answers that query with a filter for both http and https.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
                filter = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") }
            })
        // launchAtChooseSso only starts an intent. The test takes that intent from the application
        // shadow, starts AuthenticationActivity with it, and keeps the intent that activity starts
        // in turn.
        AuthenticationActivity.launchAtChooseSso(app)
        val stack = shadowOf(start(AuthenticationActivity::class.java, shadowOf(app).nextStartedActivity)).nextStartedActivity
        // A device names the app that started an activity as its referrer; Navigation follows a deep link's ids only then.
        val chooser = Robolectric.buildActivity(AuthenticationActivity::class.java, stack)
            .also { shadowOf(it.get()).setCallingPackage(app.packageName) }.setup().get()
        // Tapping the first provider starts AppAuth's flow. The test waits until some activity has
        // been started before reading it.
        chooser.findViewById<ListView>(R.id.providerListView)!!.performItemClick(null, 0, 0)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        // The started intent is built into AuthorizationManagementActivity, whose own started
        // intent carries the authorization URL read below.
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The browser signs the user in at the identity provider, which redirects to the app's redirect URI.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(server.authorizeAtIdentityProvider("sso@example.com",
            shadowOf(appAuth.get()).nextStartedActivity.dataString))).addCategory(Intent.CATEGORY_BROWSABLE)
        // Confirms that the manifest routes the redirect URI to RedirectUriReceiverActivity before
        // the test relies on it.
        assertEquals(RedirectUriReceiverActivity::class.java.name, app.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)
        // The receiver's forwarded intent reaches AuthorizationManagementActivity as a new intent
        // between pause and resume, as when the browser returns. That activity then starts the
        // completion intent.
        appAuth.pause().newIntent(shadowOf(start(RedirectUriReceiverActivity::class.java, redirect)).nextStartedActivity).resume()
        // The completion intent opens SignInProgressActivity, which finishes the SSO sign-in.
        assertSignedInAndRoutedHome(start(SignInProgressActivity::class.java, shadowOf(app).nextStartedActivity))
        // Exactly one token request with the authorization_code grant shows that the code was
        // exchanged once.
        assertEquals(1, server.received("/auth/realms/ph/protocol/openid-connect/token")
            .count { it.body.contains("grant_type=authorization_code") })
    }

    @Test
    fun installReferrerLinkSignsInOnFirstLaunch() {
        addPatient("ref@example.com", "pw-3")
        val link = mailedShortLink("ref@example.com")
        // The Play Store's install-referrer service, as a device holds it: the store link carried slink=<short link>.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // Registers the store package on the device so that the referrer client can find it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
        })
        // Makes the referrer bind intent resolve to the service component declared above.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = store.packageName; name = store.className } })
        // Binding to that component returns this stub. attachInterface lets a queryLocalInterface
        // lookup in the same process hand back the stub itself.
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            init { attachInterface(this, IGetInstallReferrerService::class.java.name) }
            // The overridden c answers with a Bundle. Its install_referrer value carries the
            // URL-encoded short link as slink, next to a utm_source parameter.
            override fun c(request: Bundle): Bundle =
                Bundle().apply { putString("install_referrer", "utm_source=mail&slink=" + Uri.encode(link)) }
        })
        // First launch, nobody signed in and no referrer read yet: the launcher hands over to this screen.
        val launch = shadowOf(start(MainActivity::class.java)).nextStartedActivity
        // With no session and no referrer read yet, MainActivity hands over to
        // SignInProgressActivity.
        assertEquals(SignInProgressActivity::class.java.name, launch.component!!.className)
        assertSignedInAndRoutedHome(start(SignInProgressActivity::class.java, launch))
        // The stored referrer data keeps the short link in decoded form, so it equals the mailed
        // link exactly.
        assertEquals(link, app.appComponent.preferenceHelper().installReferrerData!!.signInLink)
    }
}
