/*
 * Robolectric tests of the medication details screen with a US SignedInApp whose plan holds a
 * controller (med-1) and a rescue medication (med-2). The test opens the details for med-1 through
 * startedBy and waits for its name. It stops the medication through the confirmation dialog, waits
 * for the activity to finish, then reads the last non-GET request to that plan path. From that
 * request it checks the end date that was sent.
 */
package com.welnemex.android.ui.medication.details

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.datautil.MedicationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J22: the details of a medication in the plan, and stopping it (an end date sent to the plan). */
@RunWith(RobolectricTestRunner::class)
class MedicationDetailsTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() {
        t = SignedInApp("US", bluetoothOn = true) { server, userId ->
            server.addCatalogMedication("med-1", "Flovent", "controller", "mdi", listOf("ble1"), "ph-us")
            server.addCatalogMedication("med-2", "ProAir", "rescue", "mdi", listOf("ble1"), "ph-us")
            server.addMedication(userId, "med-1", 2, arrayOf(intArrayOf(8, 0)), null)
            server.addMedication(userId, "med-2", 2, null, null)
        }
    }

    @After
    fun tearDown() = t.stop()

    /**
     * Reports whether any view under the given view shows the exact text. It is used to wait for
     * the name to render.
     */
    private fun shows(view: View, text: String): Boolean {
        val found = ArrayList<View>()
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    @Test
    fun showsTheMedicationAndStopsIt() {
        // startedBy takes the intent that MedicationDetailsActivity.start would launch, so the
        // test opens the screen exactly as callers do.
        val intent = t.startedBy { MedicationDetailsActivity.start(it, t.userId, t.userId, MedicationId("med-1")) }
        val activity = t.start<MedicationDetailsActivity>(intent)
        assertTrue("name shown", t.settle { shows(activity.window.decorView, "Flovent") })

        activity.findViewById<Button>(R.id.stopMedicationButton)!!.performClick()
        assertTrue("confirmation", t.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The activity finishes once the stop is confirmed, and the request is checked only after
        // that.
        assertTrue("closed", t.settle { activity.isFinishing })
        val path = "/api/users/${t.userId.value}/plan/medication/med-1"
        // Only non-GET requests are kept, so the screen's own reads of the same path don't count
        // as the update.
        val sent = t.server.received(path).lastOrNull { it.method != "GET" }
        assertNotNull("plan updated: ${t.server.received()}", sent)
        // The end date sent is the day of stopping (UTC), not a later one.
        val end = Regex("\"end[A-Za-z]*\"\\s*:\\s*\"(\\d{4}-\\d{2}-\\d{2})").find(sent!!.body)
        // The request body is the failure message. The expected value is today's date in UTC, not
        // in the device zone.
        assertEquals(sent.body, java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString(), end?.groupValues?.get(1))
    }
}
