/*
 * Drives the add-medication and sensor-pairing activity through the signed-in app harness, against
 * a fake server that setUp seeds with two catalog medications, one of them already in the user's
 * plan, and one registered sensor. The first test walks the medication list, dose, schedule and
 * duration steps and checks the POST to the plan's medication endpoint. The other two open pairing
 * from the planned medication's details screen, make a sensor advertise to the background scan and
 * pick it from the list. They then check either the POST to that medication's sensor endpoint or
 * the taken screen with nothing posted.
 */
package com.welnemex.android.ui.devices.sensor.pairing

import android.Manifest
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.messages.AddMedicationNavigationMessage
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.medication.details.MedicationDetailsActivity
import com.welnemex.datautil.MedicationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J23: adding a controller medication through the common steps (saved to the plan without a sensor),
 * and pairing a scanned sensor with a medication in the plan.
 */
@RunWith(RobolectricTestRunner::class)
class AddSensorTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() {
        // Only med-2 is put in the user's plan, so the add flow is expected to list exactly one
        // medication and pairing opens from med-2's details. NEW_MAC is the only sensor the server
        // is told about, which is what separates the two pairing tests.
        t = SignedInApp("US", bluetoothOn = true) { server, userId ->
            server.addCatalogMedication("med-1", "Flovent", "controller", "mdi", listOf("ble1"), "ph-us")
            server.addCatalogMedication("med-2", "ProAir", "rescue", "mdi", listOf("ble1"), "ph-us")
            server.addMedication(userId, "med-2", 2, null, null)
            server.addSensor(NEW_MAC, "ble1", "mdi")
        }
    }

    @After
    fun tearDown() = t.stop()

    /**
     * Polls through settle until the view exists, is shown and is enabled, and fails with the
     * view's resource entry name otherwise. It then clicks and gives the app 300 ms so the next
     * screen can appear before the following step looks for its views.
     */
    private fun click(activity: AddSensorActivity, id: Int) {
        assertTrue("view ${activity.resources.getResourceEntryName(id)}",
            t.settle { activity.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true })
        activity.findViewById<View>(id)!!.performClick()
        t.settle(300)
    }

    @Test
    fun addsAControllerMedicationToThePlan() {
        // The intent comes from the same contract the bottom-nav message uses, with the signed-in
        // user passed as both arguments.
        val intent = AddMedicationNavigationMessage.AddMedicationContract()
            .createIntent(t.app, AddMedicationNavigationMessage.AddMedicationArgs(t.userId, t.userId))
        val activity = t.start<AddSensorActivity>(intent)

        // Choose the medication from the group's list.
        assertTrue("medication listed", t.settle {
            (activity.findViewById<ListView>(R.id.medicationsListView)?.adapter?.count ?: 0) == 1 })
        val list = activity.findViewById<ListView>(R.id.medicationsListView)!!
        t.settle(100)
        // Taps row 0, the single medication the wait above required, through the list's item-click
        // path, using a view the adapter builds for that row.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        t.settle(300)

        // Two puffs, once a day, at the time the picker offers.
        click(activity, R.id.puff2RadioButton)
        click(activity, R.id.dosage1RadioButton)
        click(activity, R.id.nextButton)
        click(activity, R.id.doseItem0)
        // Tapping the first dose item opens a TimePickerDialog. Setting 8:30 and pressing its
        // positive button stores that time, which the check on the posted body later looks for.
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
        // Waits up to 15 s for a POST on the plan path. The failure message lists every request
        // the server got.
        assertTrue("plan saved: ${t.server.received()}",
            t.settle(15000) { t.server.received(path).any { it.method == "POST" } })
        val body = t.server.lastBody("POST", path)!!.asJsonObject
        assertEquals("med-1", body.get("medicationId").asString)
        // A loose check that an 8 appears somewhere in the saved body, as from the 8:30 dose time.
        assertTrue(body.toString(), body.toString().contains("8"))
        assertTrue("flow ends", t.settle { activity.isFinishing })
    }

    /** Opens pairing from the details of ProAir and picks the sensor [mac] from the scan list. */
    private fun pickScannedSensor(mac: String): AddSensorActivity {
        // Location permissions are granted before any screen opens, so the scan steps further on
        // are not held up waiting for them.
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val details = t.start<MedicationDetailsActivity>(
            t.startedBy { MedicationDetailsActivity.start(it, t.userId, t.userId, MedicationId("med-2")) })
        assertTrue("details shown", t.settle { t.shows(details.window.decorView, "ProAir") })
        details.findViewById<View>(R.id.addSensorDrawerView)!!.performClick()
        var next: android.content.Intent? = null
        // Polls until the details screen has started another activity, then starts that intent in
        // the harness as the pairing screen.
        assertTrue("pairing opened", t.settle { next = t.nextStarted(details); next != null })
        val activity = t.start<AddSensorActivity>(next!!)
        t.settle(500)

        // The background scan is started explicitly before the sensor advertises, and the list
        // must then show exactly one scanned sensor before its row is tapped.
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(mac)
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        assertTrue("sensor listed", t.settle { (list.adapter?.itemCount ?: 0) == 1 })
        t.settle(2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity
    }

    @Test
    fun scannedSensorIsPairedWithTheMedication() {
        // Found free and compatible: the summary saves it on Done.
        val activity = pickScannedSensor(NEW_MAC)
        click(activity, R.id.buttonFinish)
        val path = "/api/users/${t.userId.value}/plan/medication/med-2/sensor"
        assertTrue("sensor saved: ${t.server.received()}",
            t.settle(15000) { t.server.received(path).any { it.method == "POST" } })
        // The saved body must carry the picked sensor's address.
        assertTrue(t.server.lastBody("POST", path).toString(), t.server.lastBody("POST", path).toString().contains(NEW_MAC))
        assertTrue("flow ends", t.settle { activity.isFinishing })
    }

    @Test
    fun unavailableSensorIsNotPaired() {
        // A sensor the backend does not report available leads to the "taken" screen, no summary.
        val activity = pickScannedSensor("F8:FE:5C:09:09:09")
        // Picking an address the server does not know must resume SensorTakenFragment, never add
        // PairingSummaryFragment, and send nothing to the sensor endpoint.
        assertTrue("taken screen", t.settle {
            activity.supportFragmentManager.findFragmentByTag(app.pairing.SensorTakenFragment.TAG)
                .let { it is app.pairing.SensorTakenFragment && it.isResumed } })
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(app.pairing.PairingSummaryFragment.TAG))
        assertTrue(t.server.received("/api/users/${t.userId.value}/plan/medication/med-2/sensor").isEmpty())
        // Its call-support button opens the dialler.
        click(activity, R.id.buttonCallSupport)
        // Drains every queued started activity until the shadow returns null, because the dial
        // intent need not be the first one started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == android.content.Intent.ACTION_DIAL })
    }
}

/**
 * Registered with the server in setUp, so the scan of this address is the one expected to reach
 * the summary.
 */
private const val NEW_MAC = "F8:FE:5C:04:05:06"
