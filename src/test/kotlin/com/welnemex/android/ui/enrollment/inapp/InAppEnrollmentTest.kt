/*
 * Drives account creation from the welcome screen under Robolectric against the backend test
 * server that BackendScreenTest provides. Setup points the app's discovery and web-enrollment URLs
 * at that server and registers a US group, and each test then seeds sponsors or consents before
 * clicking through. The private helpers build on one another: createAccount opens the enrollment
 * screen, chooseDisease passes the country step and picks a disease, and toEmailPassword fills the
 * credentials. The helpers wait with settle for views and network results before acting, and the
 * tests assert which activity starts next and which requests the server recorded.
 */
package com.welnemex.android.ui.enrollment.inapp

import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.authentication.BackendScreenTest
import com.welnemex.android.ui.authentication.progress.SignInProgressActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10: in-app enrollment, from "Create account" on the welcome screen (discovery file from the stand-in). */
@RunWith(RobolectricTestRunner::class)
class InAppEnrollmentTest : BackendScreenTest() {

    @Before
    fun pointDiscoveryAtStandIn() {
        val prefs = app.appComponent.preferenceHelper()
        // The discovery URL gets a trailing slash as a base, while web enrollment points at the
        // server's /enroll path.
        prefs.setDiscoveryUrl(server.url() + "/")
        prefs.setPropellerWebEnrollmentUrl(server.url() + "/enroll")
        // Runs after both URLs are written, so the component it sets up reads them.
        app.initAppComponent()
        // The tests refer to this group by its id when they seed consents and check recorded
        // requests.
        server.addGroup("us-group", "US", "en-US")
    }

    /** Welcome (fetches the discovery file) -> "Create account" -> the enrollment screen it starts. */
    private fun createAccount(): InAppEnrollmentActivity {
        val welcome = start(AuthenticationActivity::class.java)
        // Waits until the discovery file has been fetched and its prod sponsor config stored;
        // clicking earlier could reach enrollment with no config loaded.
        settle { app.appComponent.preferenceHelper().sponsorConfigData.prod?.isNotEmpty() == true }
        welcome.findViewById<View>(R.id.createAccountButton)!!.performClick()
        assertEquals(InAppEnrollmentActivity::class.java.name, nextStarted(welcome))
        // A fresh enrollment activity is started without the intent the button produced, so it
        // opens at its first step.
        return start(InAppEnrollmentActivity::class.java)
    }

    private fun InAppEnrollmentActivity.waitFor(id: Int): View {
        // settle's result is not checked here, so a view that never appears surfaces as a failed
        // non-null assertion on the next line.
        settle { findViewById<View?>(id) != null }
        return findViewById(id)!!
    }

    /** The row of a list whose [rowId] view satisfies [pick], once the list has laid it out. */
    private fun <T : View> InAppEnrollmentActivity.row(listId: Int, rowId: Int, pick: (T) -> Boolean): T {
        val list = waitFor(listId) as RecyclerView
        // Re-queried on every call because the list lays out rows asynchronously; only attached
        // children are searched, and children lacking rowId are dropped by mapNotNull.
        fun rows() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<T>(rowId) }
        settle { rows().any(pick) }
        // If settle gave up, first throws NoSuchElementException.
        return rows().first(pick)
    }

    /** Country (the locale's: US) -> this disease chosen, and on to the step after it. */
    private fun chooseDisease(disease: Int): InAppEnrollmentActivity {
        val activity = createAccount()
        // This first press accepts the country the locale preselects.
        activity.waitFor(R.id.nextButton).performClick()
        // Rows are matched on their localized text, so the disease string resource must equal the
        // row label.
        activity.row<CheckedTextView>(R.id.diseaseRecyclerView, R.id.item_list_text) { it.text == app.getString(disease) }
            .performClick()
        // The Next button is already on this screen, so it is not waited for.
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        return activity
    }

    /** Country (the locale's: US) -> disease -> e-mail and password, with these typed. */
    private fun toEmailPassword(disease: Int, email: String, password: String): InAppEnrollmentActivity {
        val activity = chooseDisease(disease)
        (activity.waitFor(R.id.emailEditText) as EditText).setText(email)
        activity.findViewById<EditText>(R.id.passwordEditText)!!.setText(password)
        return activity
    }

    @Test
    fun takeHomeEnrollmentCreatesProspectAndResumesAtProspectSponsors() {
        // An asthma take-home sponsor in the US, with no medications listed.
        server.addSponsor("s1", "Sponsor One", "takeHome", "US", "asthma", emptyList())
        // The consent row the agreements step shows and that must be ticked.
        server.addGroupConsent("us-group", "termsAndConditions", "terms.html", "Terms", "The terms", true)
        val activity = toEmailPassword(R.string.enrollmentDiseaseAsthma, "new@example.com", "Secret-pass1")
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        // Accepts any row, so the first laid-out consent checkbox is ticked.
        activity.row<CheckBox>(R.id.userAgreementsRecyclerView, R.id.checkboxImageView) { true }.performClick()
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        // The prospect is created in the country's group, signed in, and sent to the take-home setup.
        assertEquals(TelnoLinActivity::class.java.name, nextStarted(activity))
        val userId = server.userIdByEmail("new@example.com")!!
        assertEquals("prospect", server.user(userId)["role"].asString)
        assertTrue(app.appComponent.authenticationRepo().isUserAuthenticated())

        // Back later: the launcher sends the prospect to the prospect-sponsors step, which routes again.
        val resume = shadowOf(start(MainActivity::class.java)).nextStartedActivity
        assertEquals(InAppEnrollmentActivity::class.java.name, resume.component!!.className)
        // The resume intent's extras make enrollment open at the prospect-sponsors step, which
        // routes to take-home setup again.
        assertEquals(TelnoLinActivity::class.java.name, nextStarted(start(InAppEnrollmentActivity::class.java, resume)))
    }

    @Test
    fun usCopdWithoutSponsorGoesToWebEnrollmentWhoseBridgeSignsIn() {
        // The only sponsor is for asthma, so choosing COPD finds none and opens web enrollment.
        server.addSponsor("s1", "Sponsor One", "takeHome", "US", "asthma", emptyList())
        val activity = chooseDisease(R.string.enrollmentDiseaseCopd)
        val web = activity.waitFor(R.id.enrollmentWebView) as WebView
        val page = android.net.Uri.parse(shadowOf(web).lastLoadedUrl)
        // Only host and port are compared, so the page must come from the test server.
        assertEquals(android.net.Uri.parse(server.url()).encodedAuthority, page.encodedAuthority)
        assertEquals("mobile", page.getQueryParameter("source"))
        // The page signs the patient up, then calls its bridge (on the WebView's JavaScript thread).
        server.addUser("web@example.com", "Web-pass1", "patient", "us-group")
        val bridge = shadowOf(web).getJavascriptInterface("Enrollment")!!
        // Looked up by reflection on the registered interface object, with the four strings the
        // page would pass.
        val complete = bridge.javaClass.getMethod("completeEnrollment",
            String::class.java, String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        var failure: Throwable? = null
        // Called on a separate thread as a WebView would call it; a throw there would not fail the
        // test, so it is kept in failure, joined and rethrown here.
        Thread { runCatching { complete.invoke(bridge, "web@example.com", "patient", "web@example.com", "Web-pass1") }
            .onFailure { failure = it } }.apply { start(); join() }
        failure?.let { throw it }
        // Waits for the bridge to start an activity, then consumes that intent.
        val signIn = shadowOf(activity).let { settle { it.peekNextStartedActivity() != null }; it.nextStartedActivity }
        assertEquals(SignInProgressActivity::class.java.name, signIn.component!!.className)
        assertEquals(MainActivity::class.java.name, nextStarted(start(SignInProgressActivity::class.java, signIn)))
        assertTrue(app.appComponent.authenticationRepo().isUserAuthenticated())
    }

    @Test
    fun invalidEmailIsRejectedWithoutSearch() {
        // A US sponsor exists, so the country step leads on to the disease step.
        server.addSponsor("s1", "Sponsor One", "takeHome", "US", "asthma", emptyList())
        val activity = toEmailPassword(R.string.enrollmentDiseaseAsthma, "not-an-email", "Secret-pass1")
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        settle { activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailTextInputLayout)!!.error != null }
        assertEquals(app.getString(R.string.enrollmentInvalidEmailError),
            activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailTextInputLayout)!!.error.toString())
        // The address is rejected before any profile search is sent.
        assertTrue(server.received("/api/users/search/profile").isEmpty())
    }

    @Test
    fun diseaseWithoutSponsorsLeadsToNoCommercialProgramForThatDisease() {
        // The only sponsor is for COPD, so asthma has no program.
        server.addSponsor("s1", "Sponsor One", "takeHome", "US", "copd", emptyList())
        val activity = chooseDisease(R.string.enrollmentDiseaseAsthma)
        // The screen names the chosen disease (not the group) and loads the group's support details.
        activity.waitFor(R.id.callPropellerButton)
        val header = activity.findViewById<android.widget.TextView>(R.id.headerTextView)!!
        assertEquals(app.getString(R.string.enrollmentNoCommercialProgramCountryDiseaseHeader)
            .format(app.getString(R.string.enrollmentDiseaseAsthma), app.getString(R.string.countryUnitedStates)), header.text.toString())
        // The group's support details come from its config request.
        settle { server.received("/api/groups/us-group/config").isNotEmpty() }
        assertTrue(server.received("/api/groups/us-group/config").isNotEmpty())
    }

    @Test
    fun countryWithoutSponsorsLeadsToNoCommercialProgram() {
        val activity = createAccount()
        activity.waitFor(R.id.nextButton).performClick()
        activity.waitFor(R.id.callPropellerButton)
        // With no sponsors seeded, the last sponsors query is for the locale's country.
        assertEquals("country=US", server.received("/api/sponsors").last().query)
        // Once loaded, the progress (in the progress/error switcher) no longer shows.
        settle { !activity.findViewById<View>(R.id.progressContainer)!!.isShown }
        assertFalse(activity.findViewById<View>(R.id.progressContainer)!!.isShown)
    }
}
