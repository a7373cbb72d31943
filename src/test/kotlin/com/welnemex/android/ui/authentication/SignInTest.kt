/*
 * Runs the authentication screens against a BackendServer that serves both the API and the token
 * endpoints. Before each test, BackendScreenTest starts the server, registers the app client and
 * the user client, and points the API and Keycloak URLs at it. It then rebuilds the app component
 * and waits for the network helper to report a connection. Tests set texts, click views and wait
 * with settle, then read which activity a screen started from Robolectric's queue. Assertions
 * check the server's record of requests as well as the screens.
 */
package com.welnemex.android.ui.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.asthmapolis.mobile.R
import com.google.android.material.textfield.TextInputLayout
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The app pointed at the stand-in backend and token server, as AppStartTest does. */
abstract class BackendScreenTest {
    protected lateinit var server: BackendServer
    protected val app get() = RuntimeEnvironment.getApplication() as PropellerApplication

    @Before
    fun startBackend() {
        server = BackendServer().start()
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        // The user client is registered with no secret, unlike the app client.
        server.addClient(prefs.userClientId, null)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        // This is called after both URLs are saved, so the component built here reads the new
        // addresses.
        app.initAppComponent()
        // settle gives up silently after 10 s, so a connection that never comes up shows as
        // failures later in the test.
        settle { app.appComponent.networkUtils().isConnected() }
    }

    @After
    fun stopBackend() = server.stop()

    /** A patient of a group (every account belongs to one), signed up with that password. */
    protected fun addPatient(email: String, password: String) =
        server.addUser(email, password, "patient", server.addGroup("clinic", "US", "en"))

    /** Idles the main looper (background work runs meanwhile) until [done] holds or 10 s pass. */
    protected fun settle(done: () -> Boolean) {
        // settle idles the looper before each check, so even a condition that already holds costs
        // one idle. On timeout nothing is thrown, and callers that need the result assert on their
        // condition themselves.
        val until = System.currentTimeMillis() + 10000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The 20 ms sleep gives background threads time to work between idles.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < until)
    }

    /**
     * setup() runs create, start, post-create, resume and visible; the extra idle then drains what
     * those steps posted.
     */
    protected fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Waits for the activity to start another one and returns that one's class name. */
    protected fun nextStarted(activity: Activity): String? {
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        // The earlier peek left the intent queued; this call removes it, so a later call sees the
        // next one. It returns null if nothing started within settle's 10 s.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    /**
     * The !! fails the test with a NullPointerException when the id is not in the current layout.
     */
    protected fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
}

/** J06, J07, J09: welcome screen, e-mail + password sign-in, forgot password, server screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : BackendScreenTest() {

    /** Welcome -> "Sign in" -> the credentials screen with the e-mail typed. */
    private fun credentialsScreen(email: String): Activity {
        val activity = start(AuthenticationActivity::class.java)
        activity.findViewById<View>(R.id.signInButton)!!.performClick()
        // The credentials form appears only after the click, so the e-mail field is waited for
        // before typing.
        settle { activity.findViewById<View?>(R.id.email) != null }
        activity.findViewById<EditText>(R.id.email)!!.setText(email)
        return activity
    }

    private fun signIn(email: String, password: String): Activity = credentialsScreen(email).also {
        it.findViewById<EditText>(R.id.password)!!.setText(password)
        it.findViewById<View>(R.id.signInButton)!!.performClick()
    }

    @Test
    fun signInFromWelcomeGoesToMain() {
        addPatient("ann@example.com", "secret-1")
        val activity = signIn("ann@example.com", "secret-1")
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(app.appComponent.authenticationRepo().isUserAuthenticated())
        // Exactly one password grant is expected; a retried or repeated sign-in would make the
        // count 2.
        assertEquals(1, server.received("/auth/realms/ph/protocol/openid-connect/token")
            .count { it.body.contains("grant_type=password") })
    }

    @Test
    fun wrongPasswordShowsError() {
        addPatient("ann@example.com", "secret-1")
        val activity = signIn("ann@example.com", "wrong")
        // The error is shown asynchronously after the token request fails, so its visibility is
        // awaited before its text is read.
        settle { activity.findViewById<TextView>(R.id.errorText)!!.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.authenticationAuthenticationError), text(activity, R.id.errorText))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyPasswordIsRejectedWithoutRequest() {
        val activity = signIn("ann@example.com", "")
        // A condition that never holds makes settle run its full 10 s, sleeping 200 ms more on
        // each round. This gives any request the empty password might cause time to reach the
        // server.
        settle { false.also { Thread.sleep(200) } }
        assertTrue(server.received("/auth/realms/ph/protocol/openid-connect/token").none { it.body.contains("grant_type=password") })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun forgotPasswordSendsResetMail() {
        addPatient("ann@example.com", "secret-1")
        val activity = credentialsScreen("ann@example.com")
        activity.findViewById<View>(R.id.forgotPasswordButton)!!.performClick()
        settle { activity.findViewById<View?>(R.id.forgotPasswordResetPassword) != null }
        activity.findViewById<View>(R.id.forgotPasswordResetPassword)!!.performClick()
        settle { activity.findViewById<View?>(R.id.resetPasswordBodyTextView) != null }
        assertTrue(text(activity, R.id.resetPasswordBodyTextView).contains("ann@example.com"))
        assertEquals("ann@example.com",
            server.lastBody("POST", "/auth/realms/ph/api/lostPassword")!!.asJsonObject["email"].asString)
    }

    @Test
    fun forgotPasswordSendsSignInLinkMail() {
        addPatient("ann@example.com", "secret-1")
        val activity = credentialsScreen("ann@example.com")
        activity.findViewById<View>(R.id.forgotPasswordButton)!!.performClick()
        settle { activity.findViewById<View?>(R.id.forgotPasswordSigninViewEmailLinkButton) != null }
        activity.findViewById<View>(R.id.forgotPasswordSigninViewEmailLinkButton)!!.performClick()
        settle { activity.findViewById<View?>(R.id.signInViaEmailLinkBodyText) != null }
        assertTrue(text(activity, R.id.signInViaEmailLinkBodyText).contains("ann@example.com"))
        assertNotNull(server.signInLink("ann@example.com"))
    }

    @Test
    fun specialEmailOpensServerScreenWhichRebuildsComponent() {
        // This address with an empty password opens the server screen; compare
        // emptyPasswordIsRejectedWithoutRequest, which sends nothing.
        val activity = signIn("seturl@asthma12", "")
        assertEquals(SetApiUrlActivity::class.java.name, nextStarted(activity))

        val before = app.appComponent
        val screen = start(SetApiUrlActivity::class.java)
        // Using localhost makes the address differ from the current one while still reaching the
        // same server. The next assertion expects the trailing slash to be dropped when the URL is
        // saved.
        screen.findViewById<EditText>(R.id.editTextServerUrl)!!.setText(server.url().replace("127.0.0.1", "localhost") + "/")
        screen.findViewById<View>(R.id.buttonSetEnvironment)!!.performClick()
        assertEquals(server.url().replace("127.0.0.1", "localhost"), app.appComponent.preferenceHelper().propellerApiUrl)
        // This is an identity comparison, so it passes only if a new component object was built.
        assertTrue(before !== app.appComponent)
        assertEquals(MainActivity::class.java.name, nextStarted(screen))
    }

    @Test
    fun serverScreenRejectsInvalidUrl() {
        val screen = start(SetApiUrlActivity::class.java)
        screen.findViewById<EditText>(R.id.editTextServerUrl)!!.setText("not a url")
        screen.findViewById<View>(R.id.buttonSetEnvironment)!!.performClick()
        // The error text is compared literally. The saved URL must still be the one startBackend
        // set.
        assertEquals("Invalid URL", screen.findViewById<TextInputLayout>(R.id.serverUrlTextInputLayout)!!.error.toString())
        assertEquals(server.url(), app.appComponent.preferenceHelper().propellerApiUrl)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
