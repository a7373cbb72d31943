/*
 * Checks the add-entry menu and the missed-dose popup on a patient's home screen. setUp seeds a
 * controller medication in the catalog and on the patient's plan, and the missed-dose info refers
 * to it by its id med-1. The popup tests find the showing AlertDialog by its message, press one of
 * its buttons and then read the events the server holds for the user.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.SignedInApp
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welnemex.android.ui.NotificationHandlerActivity
import org.robolectric.Robolectric
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R
import com.welnemex.android.push.MissedDoseInfo
import com.welnemex.android.ui.entry.EntryActivity
import com.welnemex.datautil.MedicationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14: the add-entry menu and the missed-dose popup. */
@RunWith(RobolectricTestRunner::class)
class QuickAddTest {
    private lateinit var home: SignedInApp

    @Before
    fun setUp() {
        // The catalog entry and the user's medication share the id med-1, which MissedDoseInfo
        // names below.
        home = SignedInApp("US") { server, id ->
            server.addCatalogMedication("med-1", "Controller Inhaler", "controller", "mdi", listOf("ble1"))
            server.addMedication(id, "med-1", 2, arrayOf(intArrayOf(8, 0)), null)
        }
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun addEntryMenuOpensEntryScreen() {
        val activity = home.startHome()
        // The FAB opens the menu. Choosing symptoms only must close the menu again and start
        // EntryActivity.
        activity.findViewById<View>(R.id.addEntryFab)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.addEntryFabMenu)!!.visibility)

        activity.findViewById<View>(R.id.symptomsOnlyLayout)!!.performClick()
        home.settle(500)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.addEntryFabMenu)!!.visibility)
        assertEquals(EntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    
    @Test
    fun missedDosePopupLogsTheDose() {
        val info = MissedDoseInfo(7, home.userId, home.userId, "Did you take your 8:00 dose?",
            "2026-12-16T08:00:00Z", MedicationId("med-1"))
        // The missed-dose notification's tap goes through NotificationHandlerActivity to the home screen.
        val extras = android.os.Bundle().apply { putSerializable(NotificationHandlerActivity.EXTRA_MISSED_DOSE_INFO, info) }
        // NotificationHandlerActivity is built with the missed-dose action and the extras. The
        // intent it starts is then used to open HomeActivity, as a notification tap would.
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, NotificationHandlerActivity
            .createIntent(home.app, NotificationHandlerActivity.ACTION_MISSED_DOSE, extras)).setup().get()
        home.settle(500)
        val activity = home.startHome(shadowOf(handler).nextStartedActivity)
        // single fails unless exactly one showing dialog carries this message.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .single { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == info.message }

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Logged events are those whose medicationId is med-1. The test waits for one, then
        // requires exactly one.
        val logged = { home.server.events(home.userId.value).filter { it.get("medicationId")?.asString == "med-1" } }
        home.settle(5000) { logged().isNotEmpty() }

        assertEquals(1, logged().size)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun missedDosePopupDismissLogsNothing() {
        val info = MissedDoseInfo(7, home.userId, home.userId, "Did you take your 8:00 dose?",
            "2026-12-16T08:00:00Z", MedicationId("med-1"))
        // Here HomeActivity gets the info directly through EXTRA_MISSED_DOSE_INFO, without going
        // through the handler.
        home.startHome(Intent(home.app, HomeActivity::class.java).putExtra(HomeActivity.EXTRA_MISSED_DOSE_INFO, info))
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .single { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == info.message }

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        home.settle(1000)

        // The negative button must close the dialog and leave the server with no events at all.
        assertTrue(home.server.events(home.userId.value).isEmpty())
        assertTrue(!dialog.isShowing)
    }
}
