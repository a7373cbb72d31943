/*
 * Robolectric tests drive LorroBexActivity against the fake backend of SignedInApp, which setUp
 * seeds with one catalog medication and a plan entry for the signed-in user. Each test builds its
 * entry intent, either from a deep link or from createIntent with an AddEvent type, and starts the
 * activity through the SignedInApp. It then polls with settle until the screen or the server
 * reaches the expected state, and checks the requests and events the fake server recorded.
 * tearDown stops the SignedInApp after each test, so no state carries between tests.
 */
package com.welnemex.android.ui.lorrobex

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.alnonex.ShadowGoogleMap
import com.welnemex.android.ui.alnonex.ShadowMapView
import com.welnemex.android.ui.alnonex.ShadowUiSettings
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.datautil.MedicationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J41: adding a medication event (its summary binds its rows and offers Save once the map is ready) saves it on
 * the backend; an event's link (events/{id}) opens its summary; delete asks, then removes it on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMapView::class, ShadowGoogleMap::class, ShadowUiSettings::class], instrumentedPackages = ["com.google.android.gms.maps"])
class LorroBexActivityTest {

    /**
     * Set up again before each test by setUp, and stopped after it by tearDown.
     */
    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp { server, userId ->
            server.addCatalogMedication("med-1", "Airway Inhaler", "rescue", "mdi", listOf("ble1"), "ph-de")
            // Puts med-1 in the user's plan. The add test names med-1 in its intent and expects
            // the same id back in the saved event.
            server.addMedication(userId, "med-1", 2, arrayOf(intArrayOf(8, 0)), null)
        }
    }

    @After
    fun tearDown() = s.stop()

    @Test
    fun deleteRemovesTheEvent() {
        val u = s.userId.value
        // The event is stored on the fake server before the activity starts, so the screen loads
        // it as an existing event and shows its summary.
        val eventId = s.server.addEvent(u, JsonObject().apply {
            addProperty("type", "rescue")
            addProperty("medicationId", "med-1")
            addProperty("doses", 2)
        })
        // The link path ends in events/{eventId}, so the intent opens that event's summary in
        // LorroBexActivity and does not go through MainActivity.
        val intent = DeepLinkParser.buildIntent(s.app, s.userId, "propeller://app/users/$u/events/$eventId", null,
            MainActivity::class.java, false)
        val activity = s.start<LorroBexActivity>(intent)
        // The summary shows once the event is loaded.
        assertTrue(s.settle { activity.findViewById<View>(R.id.deleteLayout)?.isShown == true })
        activity.findViewById<View>(R.id.deleteLayout)!!.performClick()
        // A fixed 500 ms settle gives the confirmation dialog time to show before it is read.
        s.settle(500)
        // The dialog may be either the androidx or the platform AlertDialog. The safe cast tries
        // androidx first, and the elvis branch falls back to the platform class.
        val dialog = ShadowDialog.getLatestDialog()
        (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            ?: (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until a DELETE for this event's path has reached the server. Only then does it
        // check that the server holds no events for the user.
        assertTrue(s.settle { s.server.received("/api/users/$u/events/$eventId").any { it.method == "DELETE" } })
        assertEquals(0, s.server.events(u).size)
    }

    @Test
    fun addSavesTheEvent() {
        val u = s.userId.value
        val activity = s.start<LorroBexActivity>(LorroBexActivity.createIntent(s.app, s.userId, s.userId,
            LorroBexType.AddEvent.MedicationEvent(MedicationId("med-1"))))
        // Save is checked only after the medication rows show the catalog name, because the
        // summary offers Save once it is ready.
        assertTrue("rows bound", s.settle { s.shows(activity.findViewById<View>(R.id.editMedicationLayout)!!, "Airway Inhaler") })
        val save = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_save)
        assertTrue("Save shown", save.isVisible)
        // Clicking the menu item through the shadow runs the activity's menu handling without a
        // real tap on the toolbar.
        shadowOf(activity).clickMenuItem(R.id.action_save)
        // The message is the list of recorded requests, so a failure shows what was sent instead
        // of the event.
        assertTrue(s.requests(), s.settle { s.server.events(u).isNotEmpty() })
        assertEquals("med-1", s.server.events(u).single().get("medicationId").asString)
    }
}
