/*
 * Starts the real application under Robolectric against a local BackendServer and checks where
 * launch intents and links lead. setUp starts the server, registers the app's two OAuth clients,
 * points the API, Keycloak and discovery URLs at it and rebuilds the app component, so each test
 * runs against that server; tearDown stops it. The show helper builds one activity from an intent,
 * runs the main looper until the activity starts another or time runs out, saves a screenshot and
 * returns the next intent. walk chains show calls into a screen path, and signIn adds a patient to
 * the server and walks from sign-in progress.
 */
package com.welnemex.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import app.core.DeepLinkParser
import com.welnemex.datautil.UserId
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.authentication.progress.SignInProgressActivity
import com.welnemex.android.ui.DeepLinkHandlerActivity
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.ui.reports.ReportsActivity
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import java.io.File
import java.io.FileOutputStream

/**
 * J01-J03: the Application from the manifest starts against the stand-in backend, the launcher routes,
 * and app links reach the router. [launcherShowsSignInToNewUser] is also the start command (README):
 * it follows the launcher as a user would and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * Created fresh in each setUp and stopped in tearDown, so no server state carries over between
     * tests.
     */
    private lateinit var server: BackendServer
    /**
     * Read on each access rather than cached: it is the application Robolectric builds for the
     * current test, cast to PropellerApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PropellerApplication

    @Before
    fun setUp() {
        server = BackendServer().start()
        val prefs = app.appComponent.preferenceHelper()
        // Both client ids are read from the app's own preferences, so the server knows the ids the
        // app holds; the app client is registered with its secret, the user client with none.
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        // Pointed at this machine's stand-in, then the component is rebuilt as the server screen does.
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        prefs.setDiscoveryUrl(server.url() + "/")
        // Comes after the URL changes so the rebuilt component picks up the server's URLs; the
        // prefs used above came from the component built before.
        app.initAppComponent()
    }

    @After
    fun tearDown() = server.stop()

    /** Starts the activity an intent names, lets it settle, saves its PNG, and returns the next one it starts. */
    private fun show(intent: Intent, step: Int): Pair<Activity, Intent?> {
        // The unchecked cast is needed because Class.forName returns an untyped class; the intent
        // must name an explicit component, or the !! throws.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // decor view can have a size to draw.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Lets background work (sign-in referrer lookup, data loads) finish, up to 12 s, or until it moves on.
        val until = System.currentTimeMillis() + 12000
        // Each pass runs queued main-looper tasks, then sleeps 20 ms so background threads can
        // post more; the loop ends at the deadline or as soon as the activity or the application
        // has started another activity.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < until && shadowOf(activity).peekNextStartedActivity() == null &&
            shadowOf(app).peekNextStartedActivity() == null)
        // A decor view that was never laid out has zero width or height; then no PNG is written,
        // but the next intent is still returned.
        val view = activity.window.decorView
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val dir = File("target/screens").apply { mkdirs() }
            // Named by the two-digit step and the activity's simple class name, e.g. step 3
            // showing AuthenticationActivity gives 03-AuthenticationActivity.png; a later run
            // overwrites the same name.
            FileOutputStream(File(dir, "%02d-%s.png".format(step, type.simpleName))).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        // Unlike the peeks above, nextStartedActivity takes the intent off the queue; the
        // activity's own queue is tried first, then the application's.
        return activity to (shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
    }

    /**
     * Returns the activities in the order shown; it stops after the given number of screens or
     * when a screen starts nothing, so the list may be shorter than steps.
     */
    private fun walk(start: Intent, steps: Int): List<Activity> {
        val seen = mutableListOf<Activity>()
        var next: Intent? = start
        while (next != null && seen.size < steps) {
            // seen.size + 1 numbers the screens from 1, so the third screen shown is saved as step
            // 3.
            val (activity, following) = show(next, seen.size + 1)
            seen += activity
            next = following
        }
        return seen
    }

    @Test
    fun applicationStartsAndServesTheDataLayer() {
        val component = app.appComponent
        assertNotNull(component.userRepository())
        // With fresh preferences and no sign-in yet, the repository must report no authenticated
        // user.
        assertEquals(false, component.authenticationRepo().isUserAuthenticated())
    }

    @Test
    fun launcherShowsSignInToNewUser() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // At most five screens; only the first two and the last are checked, so other hops in
        // between are allowed.
        val seen = walk(launch, 5)
        val screens = seen.map { it.javaClass }
        assertEquals(MainActivity::class.java, screens[0])
        assertEquals(SignInProgressActivity::class.java, screens[1])
        assertEquals(AuthenticationActivity::class.java, screens.last())
        // The welcome screen read the enrollment discovery file from the stand-in: no connection error.
        assertFalse(shownTexts(seen.last().window.decorView).contains(app.getString(R.string.errorNoInternetConnectionTryAgain)))
    }

    @Test
    fun shortenedSignInLinkReachesSignInProgress() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/t/abc123"))
        // The link is resolved through the manifest's intent filters and made explicit so show can
        // build its handler; the handler's next intent is shown as step 2, whose own next intent
        // must be sign-in progress carrying the link unchanged.
        val main = show(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name), 1).second!!
        val progress = show(main, 2).second!!
        assertEquals(SignInProgressActivity::class.java.name, progress.component!!.className)
        assertEquals("https://links.example/t/abc123", progress.getStringExtra("shortened_sign_in_link"))
    }

    @Test
    fun appLinkKeepsItsEncodedQuery() {
        // The query holds an encoded ampersand; the assertion checks the handler passes it on
        // still encoded, with scheme and host changed, rather than as two parameters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.example/users/1/reports/generate?note=a%26b"))
        val main = show(link.setClassName(app, DeepLinkHandlerActivity::class.java.name), 1).second!!
        assertEquals("healthapp://health.example/users/1/reports/generate?note=a%26b", main.getStringExtra("ARG_DEEP_LINK"))
    }

    @Test
    fun locationSettingsLinkOpensLocationSettings() {
        // Built straight through the parser without starting an activity; the expected intent
        // carries only the system settings action and no component.
        val intent = DeepLinkParser.buildIntent(app, UserId("1"), "propeller://app/phone?action=open-location-settings", null,
            MainActivity::class.java, false)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, intent.action)
        assertNull(intent.component)
    }

    /** Signs a patient in through the app's own credentials path (sign-in progress), then the launcher routes home. */
    private fun signIn(email: String): List<Activity> {
        val group = server.addGroup("Clinic", "US", "en")
        // The user is a patient in a US, English group with given and family names set, and the
        // password matches the one put in the intent extras below.
        val user = server.addUser(email, "s3cret", "patient", group)
        server.setUserField(user, "givenName", com.google.gson.JsonPrimitive("Pat"))
        server.setUserField(user, "familyName", com.google.gson.JsonPrimitive("Doe"))
        // Starting at sign-in progress with username and password extras skips the launcher and
        // welcome screens; walk allows three screens.
        val start = Intent(app, SignInProgressActivity::class.java)
            .putExtra("username", email).putExtra("password", "s3cret")
        return walk(start, 3)
    }

    @Test
    fun launcherSendsSignedInPatientHome() {
        val screens = signIn("pat@example.com").map { it.javaClass }
        assertEquals(listOf(SignInProgressActivity::class.java, MainActivity::class.java, HomeActivity::class.java), screens)
    }

    @Test
    fun appLinkOpensItsScreen() {
        val home = signIn("links@example.com").last()
        // Read after sign-in, so the link names the signed-in user's own database id.
        val userId = app.appComponent.userDataManager().getAuthenticatedUser()!!.databaseId
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.example/users/$userId/reports/generate"))
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkHandlerActivity::class.java.name, handler)
        // Four screens: the link handler, main, home, then the reports screen the link asks for.
        val screens = walk(link.setClassName(app, handler), 4).map { it.javaClass }
        assertEquals(listOf(DeepLinkHandlerActivity::class.java, MainActivity::class.java, HomeActivity::class.java,
            ReportsActivity::class.java), screens)
        assertNotNull(home)
    }
}
