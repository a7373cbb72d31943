/*
 * Drives the pharmacy screens of a signed-in US app: picking a pharmacy, tapping its actions and
 * reading which activity each tap starts. Each captured intent is then used to start the next
 * screen. setUp points the Calberel API address at the /calberel/ path of s.server, so pharmacy
 * requests can be counted there. Rows are found either by tag or by the exact text of a TextView
 * inside them. Every wait goes through s.settle with a condition.
 */
package com.welnemex.android.ui.alnonex

import android.view.View
import android.widget.EditText
import com.welnemex.android.ui.alnonex.refills.calberel.RefillMedicationActivity
import org.junit.Assert.assertFalse
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.coPackPlan
import com.welnemex.android.ui.alnonex.actionhandler.AlnoNexActionHandlerActivity
import com.welnemex.android.ui.alnonex.actions.AlnoNexActionsActivity
import com.welnemex.android.ui.alnonex.selection.AlnoNexSelectionActivity
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J45, J47: pharmacy selection and actions, opening the store locator. */
@RunWith(RobolectricTestRunner::class)
class PharmacyJobsTest {
    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp("US")
        // This runs before any screen starts, so the refill submit test can find its request under
        // /calberel/ on s.server.
        s.app.appComponent.preferenceHelper().setCalberelApiUrl(s.server.url() + "/calberel/")
    }

    @After
    fun tearDown() = s.stop()

    /**
     * This returns only the rows the RecyclerView has attached as children, not every adapter
     * item.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * first throws when no row holds that text, so calling row alone is enough to assert that a
     * row is listed.
     */
    private fun row(list: RecyclerView, text: String): View = rows(list).first { find(it, text) }

    /**
     * Whole, case-sensitive text match; a TextView is matched itself, other non-group views never
     * match.
     */
    private fun find(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { find(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun selectingAPharmacySavesItAndOpensItsActions() {
        val u = s.userId
        val selection = s.start<AlnoNexSelectionActivity>(s.startedBy { AlnoNexSelectionActivity.start(it, u, u) })
        val list = selection.findViewById<RecyclerView>(R.id.pharmaciesRecyclerView)!!
        // Pharmacy rows carry their AlnoNex value as the view tag, so the row is picked without
        // relying on its label.
        rows(list).first { it.tag == AlnoNex.CVS }.performClick()
        // peek leaves the intent queued; nextStartedActivity below then takes it off the queue.
        s.settle { shadowOf(selection).peekNextStartedActivity() != null }

        assertEquals(AlnoNex.CVS, s.app.appComponent.preferenceHelper().alnoNexSettings[u.value]?.pharmacy)
        val next = shadowOf(selection).nextStartedActivity
        assertEquals(AlnoNexActionsActivity::class.java.name, next.component?.className)
        // The selection screen finishes once it has started the actions screen.
        assertTrue(selection.isFinishing)

        // The actions screen lists the pharmacy's actions; a web action opens in the handler screen.
        val actions = s.start<AlnoNexActionsActivity>(next)
        val actionList = actions.findViewById<RecyclerView>(R.id.actionsRecyclerView)!!
        // Rows are attached after later layout passes, so waiting for a first child keeps row from
        // searching an empty list.
        s.settle { actionList.childCount > 0 }
        row(actionList, actions.getString(R.string.alnoNexActionsStoreLocator)).performClick()
        s.settle { shadowOf(actions).peekNextStartedActivity() != null }
        val handler = s.start<AlnoNexActionHandlerActivity>(shadowOf(actions).nextStartedActivity)
        val webView = handler.findViewById<WebView>(R.id.webView)!!
        // The page load is asynchronous, and the URL is checked only by its prefix.
        s.settle { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://www.cvs.com/store-locator/landing"))
    }

    /** Opens Calberel's actions screen, taps the action named by [label] and returns the intent it starts. */
    private fun calberelAction(label: Int): android.content.Intent {
        val u = s.userId
        val actions = s.start<AlnoNexActionsActivity>(
            s.startedBy { AlnoNexActionsActivity.start(it, u, u, AlnoNex.CALBEREL) })
        val actionList = actions.findViewById<RecyclerView>(R.id.actionsRecyclerView)!!
        // Same wait as in the CVS test: the actions appear only after the list has laid out its
        // rows.
        s.settle { actionList.childCount > 0 }
        row(actionList, actions.getString(label)).performClick()
        s.settle { shadowOf(actions).peekNextStartedActivity() != null }
        return shadowOf(actions).nextStartedActivity
    }

    @Test
    fun calberelFindStoreOpensTheStoreLocator() {
        val next = calberelAction(R.string.alnoNexActionsFindStore)
        assertEquals(CalberelStoreLocatorActivity::class.java.name, next.component?.className)
        // The locator hosts its navigation graph (map and list, details, permission screens).
        val locator = s.start<CalberelStoreLocatorActivity>(next)
        // A non-null fragment in nav_host_fragment shows the locator's layout and navigation host
        // were set up.
        org.junit.Assert.assertNotNull(locator.supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
    }

    /** J46: Calberel's refills action opens the refill screen on the patient's medications. */
    @Test
    fun calberelRefillsListsThePatientsMedications() {
        // The plan is put on s.server for this user and then synced down before the refill screen
        // opens, so the list has medications to show.
        coPackPlan(s.server, s.userId.value)
        s.syncData()
        val refill = s.start<RefillMedicationActivity>(calberelAction(R.string.alnoNexActionsPrescriptionRefillsCalberel))
        val list = refill.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(s.settle { list.childCount > 0 })
        // row throws if no attached row has exactly this text, which fails the test.
        row(list, "Enerzair")
    }

    /** J46: typed Rx number -> submit asks the pharmacy API (its address a setting) for the refill page; a malformed number cannot be submitted. */
    @Test
    fun typedRxNumberIsSubmittedToThePharmacy() {
        // This starts the refill screen directly with a medication name and skips the actions
        // screen.
        val refill = s.start<RefillMedicationActivity>(RefillMedicationActivity.newIntent(s.app, s.userId, "Albuterol"))
        refill.findViewById<View>(R.id.refillEnterRxManuallyButton)!!.performClick()
        s.settle { refill.findViewById<View>(R.id.inputRxNumberEdit) != null }
        val edit = refill.findViewById<EditText>(R.id.inputRxNumberEdit)!!
        val done = refill.findViewById<View>(R.id.doneButton)!!
        // Done starts disabled; with eleven digits it stays disabled, and only the twelfth digit
        // enables it.
        assertFalse(done.isEnabled)
        edit.setText("12345671234")
        assertFalse(done.isEnabled)
        edit.setText("123456712345")
        // The field reformats the twelve digits as seven, a hyphen, then five: 123456712345
        // becomes 1234567-12345.
        assertEquals("1234567-12345", edit.text.toString())
        assertTrue(done.isEnabled)
        done.performClick()
        s.settle { s.server.received("/calberel/api/util/mweb5url").isNotEmpty() }
        // single() also fails if more than one request was sent; the body must name the platform.
        assertTrue(s.server.received("/calberel/api/util/mweb5url").single().body!!.contains("Android"))
    }
}
