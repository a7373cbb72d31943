package com.welnemex.android.ui.devices.sensor.pairing

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.messages.AddMedicationNavigationMessage
import com.welnemex.android.ui.devices.DevicesTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J23: adding a controller medication through the common steps, saved to the plan without a sensor. */
@RunWith(RobolectricTestRunner::class)
class AddSensorTest {

    private lateinit var t: DevicesTestApp

    @Before
    fun setUp() {
        t = DevicesTestApp { server, _ ->
            server.addCatalogMedication("med-1", "Flovent", "controller", "mdi", listOf("ble1"), "ph-us")
        }
    }

    @After
    fun tearDown() = t.stop()

    private fun click(activity: AddSensorActivity, id: Int) {
        assertTrue("view ${activity.resources.getResourceEntryName(id)}",
            t.settle { activity.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true })
        activity.findViewById<View>(id)!!.performClick()
        t.settle(300)
    }

    @Test
    fun addsAControllerMedicationToThePlan() {
        val intent = AddMedicationNavigationMessage.AddMedicationContract()
            .createIntent(t.app, AddMedicationNavigationMessage.AddMedicationArgs(t.userId, t.userId))
        val activity = t.start<AddSensorActivity>(intent)

        // Choose the medication from the group's list.
        assertTrue("medication listed", t.settle {
            (activity.findViewById<ListView>(R.id.medicationsListView)?.adapter?.count ?: 0) == 1 })
        val list = activity.findViewById<ListView>(R.id.medicationsListView)!!
        t.settle(100)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        t.settle(300)

        // Two puffs, once a day, at the time the picker offers.
        click(activity, R.id.puff2RadioButton)
        click(activity, R.id.dosage1RadioButton)
        click(activity, R.id.nextButton)
        click(activity, R.id.doseItem0)
        assertTrue("time picker", t.settle { ShadowDialog.getLatestDialog() is TimePickerDialog })
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(8, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        t.settle(300)
        click(activity, R.id.nextButton)

        // Duration as offered, then no sensor for now, then done on the summary.
        click(activity, R.id.doneButton)
        click(activity, R.id.buttonNo)
        click(activity, R.id.buttonFinish)

        val path = "/api/users/${t.userId.value}/plan/medication"
        assertTrue("plan saved: ${t.server.received()}",
            t.settle(15000) { t.server.received(path).any { it.method == "POST" } })
        val body = t.server.lastBody("POST", path)!!.asJsonObject
        assertEquals("med-1", body.get("medicationId").asString)
        assertTrue(body.toString(), body.toString().contains("8"))
        assertTrue("flow ends", t.settle { activity.isFinishing })
    }
}
